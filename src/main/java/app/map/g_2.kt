package app.map

/** rememberComposableLambda's holder, as SetupScreens names it (see f2.g_2). */
typealias g_2 = f2.g_2
