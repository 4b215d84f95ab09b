package launchers

/** The scan-to-receive FAB's click (ArticleFormContent2 kind 0) under its caller's name: app.ui.ActionRunnable kind 3. */
typealias ApplicationAction = app.ui.ActionRunnable
