/*
 * Lets this package use androidx.activity's SystemBarStyle by its own name, plus an auto-style
 * factory.
 */
package activity

import android.content.res.Resources

typealias SystemBarStyle = androidx.activity.SystemBarStyle

/** SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode). */
fun SystemBarStyle(lightScrim: Int, darkScrim: Int, detectDarkMode: (Resources) -> Boolean): SystemBarStyle =
    SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)
