package app.dispatch

/** navigation's NavHostController under the name the settings list (SettingsListContent) gives it. */
typealias ArticleNavigator = androidx.navigation.NavHostController
