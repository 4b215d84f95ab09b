package s9

/** A group of one-argument lambdas without captures; kind 24 (the permission result callback) does nothing. */
typealias d_2 = app.ui.navigation.NavOptionsConfig
