package androidx.compose.material3

import androidx.compose.ui.Modifier
import x1.o_2

/** material3 SwitchKt. */
object a_2 {
    /** Switch(checked, onCheckedChange, modifier, enabled, colors): thumbContent and interactionSource dropped; null = default. */
    @JvmStatic
    fun a(checked: Boolean, onCheckedChange: Function1<*, *>?, modifier: Modifier?, enabled: Boolean, colors: SwitchColors?,
          composer: o_2, changed: Int, defaults: Int) {
        @Suppress("UNCHECKED_CAST") val onChange = onCheckedChange as ((Boolean) -> Unit)?
        composer.compose {
            Switch(checked, onChange, modifier ?: Modifier, enabled = if (defaults and 8 != 0) true else enabled,
                colors = colors ?: SwitchDefaults.colors())
        }
    }
}
