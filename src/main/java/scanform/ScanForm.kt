package scanform

/** The articles screen's view model and state, as the scanner's result handler (UiEventHandler kind 2) names them. */
typealias ScanFormViewModel = app.article.screen.ArticleViewModel
typealias ScanFormState = app.article.screen.ArticlesUiState
