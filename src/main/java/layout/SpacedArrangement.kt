package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/** foundation-layout Arrangement.spacedBy(space) under a readable name (see d1.g_2). */
fun SpacedArrangement(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
