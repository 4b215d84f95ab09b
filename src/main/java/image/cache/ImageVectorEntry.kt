package image.cache

import vector.ImageVector

/**
 * Pairs a loaded [imageVector] with its [configFlags].
 */
internal data class ImageVectorEntry(
    val imageVector: ImageVector,
    val configFlags: Int
)
