package state

/** The graph's app state: the preferences store (RouteScreenContent's else kind casts it so). */
typealias AppState = app.preferences.UserPreferencesStore
