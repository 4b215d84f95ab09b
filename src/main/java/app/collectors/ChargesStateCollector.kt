package app.collectors

/** RefreshChargesAction's collector of the salon's charges: StateCollector kind 5. */
typealias ChargesStateCollector = app.article.screen.StateCollector
