package j1

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.Dp

/** foundation CornerSize(size: Dp). */
fun b_2(size: Float): CornerSize = CornerSize(Dp(size))
