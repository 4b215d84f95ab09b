package app.theme

import android.content.Context
import androidx.datastore.preferences.core.edit
import app.preferences.PreferenceWriteContinuation
import app.preferences.dataStore

/** The dark-theme setting (BookingLambda kind 9, the settings' theme switch): stored as is_dark_theme (PreferenceWriteContinuation kind 1). */
class ThemePreferences(private val context: Context) {
    suspend fun setDarkMode(enabled: Boolean) {
        context.dataStore.edit { PreferenceWriteContinuation(1, it, enabled).write() }
    }
}
