package vector

/** The vector image type, as image.cache.ImageVectorEntry names it. */
typealias ImageVector = androidx.compose.ui.graphics.vector.ImageVector
