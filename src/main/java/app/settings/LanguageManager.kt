package app.settings

import android.content.Context

/** The app's languages and the one the settings' dropdown shows: the pick saved under peluqueria_app_prefs/selected_language. */
class LanguageManager {
    val languages = listOf(Language("Español", "es"), Language("English", "en"))

    fun current(context: Context): Language {
        val code = context.getSharedPreferences("peluqueria_app_prefs", Context.MODE_PRIVATE).getString("selected_language", "es")
        return languages.firstOrNull { it.code == code } ?: languages[0]
    }
}
