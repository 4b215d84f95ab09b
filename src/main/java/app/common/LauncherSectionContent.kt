package app.common

/** The article form's barcode field with its scan button (LazyScreenContent kind 1): ScreenLambda kind 3 (context, text state, launcher). */
typealias LauncherSectionContent = app.ui.ScreenLambda
