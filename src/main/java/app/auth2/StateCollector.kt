package app.auth2

/** The user-data collector is kind 1 of the app's shared FlowCollector. */
typealias StateCollector = app.article.screen.StateCollector
