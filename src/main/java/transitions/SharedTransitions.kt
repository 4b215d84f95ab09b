package transitions

/** The graph's other transitions: app.ui.ActionLambda kinds 21-29. */
typealias SharedTransitions = app.ui.ActionLambda
