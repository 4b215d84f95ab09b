package app.colorspace

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient

/** ui-graphics LinearGradient (its constructor is internal: built through Brush.linearGradient). */
typealias GradientBrush = LinearGradient

fun GradientBrush(colors: List<Color>, start: Offset, end: Offset): GradientBrush =
    Brush.linearGradient(colors, start, end) as LinearGradient
