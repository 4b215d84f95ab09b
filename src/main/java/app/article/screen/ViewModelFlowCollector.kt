package app.article.screen

/** The view models' flow collector under the name ActionSuspendLambda gives it (kind 0 articles, kind 7 the reminder's clients and services). */
typealias ViewModelFlowCollector = StateCollector
