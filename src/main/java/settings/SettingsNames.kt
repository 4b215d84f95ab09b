package settings

import app.preferences.UserPreferencesStore
import app.theme.ThemePreferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The settings' appearance state (ArticleScreenContent2 kind 5): the stored dark-theme flag, and its switch's write; its store's role is what reset role (the last kind) clears. */
class SettingsViewModel(@JvmField val store: UserPreferencesStore, @JvmField val themePreferences: ThemePreferences) {
    val uiState: Flow<SettingsUiState> = store.preferences.map { SettingsUiState(it.isDarkTheme) }
}

/** What the theme switch (ArticleScreenContent2 kind 5) shows. */
data class SettingsUiState(val darkThemeEnabled: Boolean = false)
