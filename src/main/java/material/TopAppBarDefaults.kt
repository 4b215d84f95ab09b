@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package material

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.ExperimentalMaterial3Api

/** material3 TopAppBarDefaults under a readable name. */
@OptIn(ExperimentalMaterial3Api::class)
object TopAppBarDefaults {
    /** TopAppBarDefaults.TopAppBarExpandedHeight (Dp as Float). */
    @JvmField
    val expandedHeight: Float = androidx.compose.material3.TopAppBarDefaults.TopAppBarExpandedHeight.value

    /** The scheme's default top app bar colours (what topAppBarColors() reads from MaterialTheme.colorScheme). */
    @JvmStatic
    fun colors(scheme: ColorScheme): TopAppBarColors =
        TopAppBarColors.of(with(androidx.compose.material3.TopAppBarDefaults) { scheme.defaultTopAppBarColors })
}
