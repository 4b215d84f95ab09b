package theme

import androidx.compose.ui.graphics.Color
import app.preferences.AppColors
import x1.colorOf

/** The setup intro card's icon tint. GUESS: the light theme's primary (AppColors.pinkLight); no line of the first commit names the value. */
val IntroIconTint: Color = colorOf(AppColors.pinkLight)
