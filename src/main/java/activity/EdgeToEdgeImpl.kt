@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")

package activity

import android.view.View
import android.view.Window
import androidx.activity.EdgeToEdgeBase

/**
 * androidx.activity's edge-to-edge implementations (internal to the library) as MainActivity picks
 * one by SDK level; this base one is the library's EdgeToEdgeBase.
 */
open class EdgeToEdgeImpl internal constructor(private val impl: androidx.activity.EdgeToEdgeImpl) {
    constructor() : this(EdgeToEdgeBase())

    fun setUp(
        statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View,
        statusBarIsDark: Boolean, navigationBarIsDark: Boolean,
    ) = impl.setUp(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)

    fun adjustLayoutInDisplayCutoutMode(window: Window) = impl.adjustLayoutInDisplayCutoutMode(window)
}
