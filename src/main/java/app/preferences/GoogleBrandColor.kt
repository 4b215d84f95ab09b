package app.preferences

import androidx.compose.ui.graphics.Color

/** The tint of the sign-in button's "G" mark: GUESS Google's brand blue. */
val GoogleBrandColor = Color(0xFF4285F4)
