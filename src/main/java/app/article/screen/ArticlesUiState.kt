package app.article.screen

import com.ixdenor.app.data.model.Article

/**
 * isLoadingAfterAction is cleared by SaveArticleAction whether the save succeeds or fails.
 */
data class ArticlesUiState(
    val articles: List<Article>,
    val isLoadingInitial: Boolean,
    val isLoadingAfterAction: Boolean,
    val error: String?,
    val selectedArticleForEdit: Article?,
    val showAddStockDialog: Boolean,
    val articleForStockUpdate: Article?,
    val showManualAdjustDialog: Boolean,
    val articleForManualAdjust: Article?
)
