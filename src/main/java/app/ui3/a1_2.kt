package app.ui3

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

/**
 * core's WindowInsetsControllerCompat implementations (this one for the oldest SDKs; b1_2 from
 * API 30, c1_2 from API 35): [o] sets isAppearanceLightStatusBars.
 */
open class a1_2(window: Window) {
    private val controller = WindowInsetsControllerCompat(window, window.decorView)

    fun o(isLight: Boolean) {
        controller.isAppearanceLightStatusBars = isLight
    }
}
