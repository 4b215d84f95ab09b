package routing

/** The NavHostController (b6.j0_2) under the name ArticleScreenContent2 casts to. */
typealias NavigationController = b6.j0_2
