package prefs

import android.content.Context

/** The language chosen in the app's language picker (Spanish until one is chosen). */
object LanguagePreferences {
    fun getLanguage(context: Context): String =
        context.getSharedPreferences("peluqueria_app_prefs", Context.MODE_PRIVATE).getString("selected_language", "es")
            ?: "es"
}
