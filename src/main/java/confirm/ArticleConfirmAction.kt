package confirm

/** The add-stock confirm (ArticleFormContent2 kind 1) under its caller's name: app.actions.ActionDispatcher kind 3. */
typealias ArticleConfirmAction = app.actions.ActionDispatcher
