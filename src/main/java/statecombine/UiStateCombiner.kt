package statecombine

/** The hours flow's combine of schedules and settings (SessionFlowLambda): ErrorHandlingTask mode 1. */
typealias UiStateCombiner = app.article.screen.ErrorHandlingTask
