package app.sections

/** The article form's stock/minimum (tag 0) and cost/price (tag 1) rows (LazyScreenContent kind 1): NotificationsContent. */
typealias PairStateContent = app.article.screen.NotificationsContent
