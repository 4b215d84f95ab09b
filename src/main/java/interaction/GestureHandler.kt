package interaction

/** A tap callback (onTap(Offset)). */
typealias GestureHandler = (androidx.compose.ui.geometry.Offset) -> Unit
