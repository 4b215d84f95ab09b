package navigation

/** app.ui.navigation.NavigationAction under the name ArticleScreenContent2 builds it by. */
typealias NavigateAction = app.ui.navigation.NavigationAction
