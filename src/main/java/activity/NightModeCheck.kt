@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package activity

import android.content.res.Resources
import androidx.activity.SystemBarStyle

/** SystemBarStyle.auto's default dark-mode check (night bits of the configuration's uiMode). */
class NightModeCheck private constructor() {
    companion object {
        @JvmField val INSTANCE: (Resources) -> Boolean = SystemBarStyle.auto(0, 0).detectDarkMode
    }
}
