package settings

/** Absent from the first commit: only ArticleScreenContent2 kinds 5 and up (the settings' theme switch and menu) name it; issue 14 fills it. */
class SettingsViewModel

/** Absent from the first commit: only ArticleScreenContent2 kind 5 (the theme switch) names it; issue 14 fills it. */
class SettingsUiState(val darkThemeEnabled: Boolean)
