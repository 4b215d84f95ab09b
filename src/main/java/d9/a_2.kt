package d9

/** PeluqueriaAppContent's restart lambda: kind 16 of app.article.screen.DispatchingLambda. */
typealias a_2 = app.article.screen.DispatchingLambda
