package app.colorspace

/** ui-graphics Shape. */
typealias q0_2 = androidx.compose.ui.graphics.Shape
