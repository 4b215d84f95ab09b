package app.theme

/** The settings card's theme state under the name SettingsContent gives it. */
typealias ThemeViewModel = settings.SettingsViewModel
