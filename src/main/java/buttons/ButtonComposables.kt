package buttons

/** The add-stock dialog's confirm button content (ArticleFormContent2 kind 1): the dialogs' confirm label. */
object ButtonComposables {
    @JvmField val content: Any = app.article.screen.ArticleComposables.rowFooter
}
