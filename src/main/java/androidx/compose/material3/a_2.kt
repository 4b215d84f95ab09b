/*
 * Calls material3's Switch from a raw Composer, with a bitmask marking which arguments take their
 * defaults.
 */
package androidx.compose.material3

import x1.bit
import x1.o_2

/** material3 SwitchKt. */
object a_2 {
    /** Switch(checked, onCheckedChange, modifier, enabled, colors): thumbContent and interactionSource dropped. */
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean,
          colors: SwitchColors?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        // The untyped listener is cast to the Boolean callback Switch takes; a null listener stays
        // null.
        @Suppress("UNCHECKED_CAST") val onChange = onCheckedChange as ((Boolean) -> Unit)?
        o_2.of(composer).compose {
            // Bits 2, 4 and 5 of defaults swap modifier, enabled and colors for their defaults, so
            // defaults 52 (0b110100) replaces all three.
            Switch(
                checked = checked,
                onCheckedChange = onChange,
                modifier = if (defaults.bit(2)) androidx.compose.ui.Modifier else modifier!!,
                enabled = if (defaults.bit(4)) true else enabled,
                colors = if (defaults.bit(5)) SwitchDefaults.colors() else colors!!,
            )
        }
    }
}
