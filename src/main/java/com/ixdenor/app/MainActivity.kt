/*
 * Applies the saved language to the activity before it attaches, then sets up edge-to-edge system
 * bars and shows the payment screen. The language becomes a Locale that is set as the JVM and
 * LocaleList default and written into a configuration context that wraps the activity. In
 * onCreate, the bar styles and dark-mode flags feed a version-specific EdgeToEdgeImpl, and the
 * Compose content is set after that.
 */
package com.ixdenor.app

import activity.EdgeToEdgeApi28
import activity.EdgeToEdgeApi29
import activity.EdgeToEdgeApi30
import activity.EdgeToEdgeDefaults
import activity.EdgeToEdgeImpl
import activity.HostActivity
import activity.NightModeCheck
import activity.SystemBarStyle
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import app.ui.payment.PaymentContent
import compose.setComposeContent
import prefs.LanguagePreferences
import java.util.Locale

class MainActivity : HostActivity() {
    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so resources read later resolve against this locale configuration.
        val language = LanguagePreferences.getLanguage(newBase)
        val locale = Locale.Builder().setLanguage(language).build()
        Locale.setDefault(locale)
        val configuration = newBase.resources.configuration
        configuration.setLocale(locale)
        val localeList = LocaleList(locale)
        LocaleList.setDefault(localeList)
        configuration.setLocales(localeList)
        val context = newBase.createConfigurationContext(configuration)
        super.attachBaseContext(ContextWrapper(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge: transparent status bar, navigation bar with the default scrims.
        val detectDarkMode = NightModeCheck.INSTANCE
        val statusBarStyle = SystemBarStyle(0, 0, detectDarkMode)
        val navigationBarStyle = SystemBarStyle(
            EdgeToEdgeDefaults.lightScrim,
            EdgeToEdgeDefaults.darkScrim,
            detectDarkMode,
        )
        val decorView = window.decorView
        // Both flags come from the same detector on the same resources, so they always agree.
        val statusBarIsDark = detectDarkMode(decorView.resources)
        val navigationBarIsDark = detectDarkMode(decorView.resources)
        val sdkInt = Build.VERSION.SDK_INT
        // Checks run from the highest API level down, so the first match wins: SDK 29 fails the 30
        // test and gets EdgeToEdgeApi29, and anything below 28 gets the base EdgeToEdgeImpl.
        val impl: EdgeToEdgeImpl = when {
            sdkInt >= 30 -> EdgeToEdgeApi30()
            sdkInt >= 29 -> EdgeToEdgeApi29()
            sdkInt >= 28 -> EdgeToEdgeApi28()
            else -> EdgeToEdgeImpl()
        }
        impl.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark)
        impl.adjustLayoutInDisplayCutoutMode(window)
        this.setComposeContent {
            PaymentContent()
        }
    }
}
