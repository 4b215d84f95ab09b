package activity

import android.view.View
import android.view.Window

/**
 * androidx.activity's edge-to-edge implementations (internal to the library) as MainActivity picks
 * one by SDK level; this base one is the library's EdgeToEdgeBase. The library declares them
 * package-private, so they are made and called through reflection.
 */
open class EdgeToEdgeImpl internal constructor(private val impl: Any) {
    constructor() : this(library("EdgeToEdgeBase"))

    fun setUp(
        statusBarStyle: SystemBarStyle, navigationBarStyle: SystemBarStyle, window: Window, view: View,
        statusBarIsDark: Boolean, navigationBarIsDark: Boolean,
    ) {
        val setUp = implInterface.getMethod("setUp", SystemBarStyle::class.java, SystemBarStyle::class.java,
            Window::class.java, View::class.java, java.lang.Boolean.TYPE, java.lang.Boolean.TYPE)
        setUp.isAccessible = true
        setUp.invoke(impl, statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
    }

    fun adjustLayoutInDisplayCutoutMode(window: Window) {
        val adjust = implInterface.getMethod("adjustLayoutInDisplayCutoutMode", Window::class.java)
        adjust.isAccessible = true
        adjust.invoke(impl, window)
    }

    internal companion object {
        private val implInterface: Class<*> = Class.forName("androidx.activity.EdgeToEdgeImpl")

        /** A new instance of the library's package-private class androidx.activity.[name]. */
        fun library(name: String): Any =
            Class.forName("androidx.activity.$name").getDeclaredConstructor().apply { isAccessible = true }.newInstance()
    }
}
