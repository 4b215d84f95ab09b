package app.theme

import androidx.compose.ui.graphics.Color
import app.preferences.AppColors
import x1.colorOf

/** The app's primary purple (AppColors.pinkLight2, as AccentColor). */
val PrimaryColor: Color = colorOf(AppColors.pinkLight2)
