package app.theme

import androidx.compose.ui.graphics.Color

/** Absent from the first commit: the secondary text colour AppointmentCard names (its date line); a mid grey. */
val TextSecondary: Color = Color(0xFF757575)
