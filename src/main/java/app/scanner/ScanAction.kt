package app.scanner

/** The quick sale's scan button (SaleItemForm) under its caller's name: app.article.screen.ScannerLauncher. */
typealias ScanAction = app.article.screen.ScannerLauncher
