package y0

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

/** foundation BorderStroke (width as a raw Dp). */
typealias l_2 = BorderStroke

fun l_2(width: Float, brush: Brush): BorderStroke = BorderStroke(Dp(width), brush)
