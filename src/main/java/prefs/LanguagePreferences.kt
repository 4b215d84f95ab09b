package prefs

import android.content.Context

/**
 * The language picked in the app (ActionDispatcher kind 0 saves it). Before any pick the app
 * starts in Spanish, the language of its base resources.
 */
object LanguagePreferences {
    fun getLanguage(context: Context): String =
        context.getSharedPreferences("peluqueria_app_prefs", Context.MODE_PRIVATE)
            .getString("selected_language", "es") ?: "es"
}
