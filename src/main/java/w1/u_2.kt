package w1

import androidx.compose.material3.SegmentedButtonDefaults

/** The segmented button's icon size (SegmentedButtonDefaults.IconSize, as a raw Dp). */
object u_2 {
    @JvmField val a: Float = SegmentedButtonDefaults.IconSize.value
}
