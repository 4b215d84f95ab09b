/*
 * When invoked, picks a window controller by API level (VANILLA_ICE_CREAM or newer, then R or
 * newer, then older) and calls its o with the opposite of isDark.
 */
package app.preferences

import android.app.Activity
import android.os.Build
import android.view.View
import app.ui3.a1_2
import app.ui3.b1_2
import app.ui3.c1_2

class SystemBarsAppearance(
    private val view: View,
    private val isDark: Boolean,
) : () -> Unit {
    override fun invoke() {
        // Throws ClassCastException if the view's context is not itself an Activity.
        val window = (view.context as Activity).window
        val controller = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ->
                c1_2(window)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> b1_2(window)
            else -> a1_2(window)
        }

        controller.o(!isDark)
    }
}
