package u1

import androidx.compose.material3.SegmentedButtonDefaults

/** material3 SegmentedButtonDefaults (the object). */
object m6_2 {
    @JvmField val a = SegmentedButtonDefaults
}
