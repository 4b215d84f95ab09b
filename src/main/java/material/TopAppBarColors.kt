@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package material

import x1.colorOf
import x1.raw

/**
 * material3 TopAppBarColors as Java builds and reads it: the five colours by position (container,
 * scrolled container, navigation icon, title, action icon) as raw Color values.
 */
class TopAppBarColors(
    @JvmField val containerColor: Long,
    @JvmField val scrolledContainerColor: Long,
    @JvmField val navigationIconContentColor: Long,
    @JvmField val titleContentColor: Long,
    @JvmField val actionIconContentColor: Long,
) {
    fun toReal() = androidx.compose.material3.TopAppBarColors(
        colorOf(containerColor), colorOf(scrolledContainerColor), colorOf(navigationIconContentColor),
        colorOf(titleContentColor), colorOf(actionIconContentColor),
    )

    companion object {
        fun of(real: androidx.compose.material3.TopAppBarColors) = TopAppBarColors(
            real.containerColor.raw, real.scrolledContainerColor.raw, real.navigationIconContentColor.raw,
            real.titleContentColor.raw, real.actionIconContentColor.raw,
        )
    }
}
