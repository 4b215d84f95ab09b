package p2

import androidx.compose.ui.geometry.Rect

/** ui-geometry Rect; its edges under their shrunk field names (a file reading them imports p2.*). */
typealias d_2 = Rect

val Rect.a: Float get() = left
val Rect.b: Float get() = top
val Rect.c: Float get() = right
val Rect.d: Float get() = bottom
