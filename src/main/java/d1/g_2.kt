package d1

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** foundation-layout Arrangement.spacedBy(space). */
fun g_2(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
