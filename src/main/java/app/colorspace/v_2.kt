package app.colorspace

import androidx.compose.ui.graphics.Color

/** Color under the package SetupScreens names it from (see q2.v_2). */
typealias v_2 = q2.v_2

fun v_2(raw: Long): Color = q2.v_2(raw)
