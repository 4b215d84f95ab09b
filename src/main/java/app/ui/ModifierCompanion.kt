package app.ui

import androidx.compose.ui.Modifier

/** The empty Modifier (Modifier.Companion) as the agenda's spinners (app.calendar.CalendarComposables) read it. */
object ModifierCompanion {
    @JvmField val Companion: Modifier = Modifier
}
