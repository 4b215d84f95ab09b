package settings

/** The preference keys: UserPreferencesStore's companion holds them. */
typealias PreferenceKeys = app.preferences.UserPreferencesStore
