/*
 * Holds the immutable state of the article list screen: the loaded articles, two loading flags, an
 * error message, and which article each edit, add-stock or manual-adjust dialog targets. The
 * companion gives static copy entry points that rebuild the state from a field-by-field keep mask.
 */
package app.article.screen

import com.ixdenor.app.data.model.Article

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
) {
    companion object {
        /** The data class's copy with a default mask (bit i set keeps field i), as Java and decompiled callers call it. */
        @JvmStatic
        fun copyDefault(
            state: ArticlesUiState, articles: List<Article>?, isLoadingInitial: Boolean, isLoadingAfterAction: Boolean,
            error: String?, selectedArticleForEdit: Article?, showAddStockDialog: Boolean, articleForStockUpdate: Article?,
            showManualAdjustDialog: Boolean, articleForManualAdjust: Article?, mask: Int,
        ): ArticlesUiState {
            // Bit i of mask decides field i in declaration order. For example, mask 507 has every
            // bit of 0 to 8 set except bit 2, so only isLoadingAfterAction takes the new argument.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return ArticlesUiState(
                if (keep(0)) state.articles else articles!!,
                if (keep(1)) state.isLoadingInitial else isLoadingInitial,
                if (keep(2)) state.isLoadingAfterAction else isLoadingAfterAction,
                if (keep(3)) state.error else error,
                if (keep(4)) state.selectedArticleForEdit else selectedArticleForEdit,
                if (keep(5)) state.showAddStockDialog else showAddStockDialog,
                if (keep(6)) state.articleForStockUpdate else articleForStockUpdate,
                if (keep(7)) state.showManualAdjustDialog else showManualAdjustDialog,
                if (keep(8)) state.articleForManualAdjust else articleForManualAdjust,
            )
        }

        /**
         * This delegates unchanged to copyDefault, so both names give identical results for the
         * same arguments.
         */
        @JvmStatic
        fun copy(
            state: ArticlesUiState, articles: List<Article>?, isLoadingInitial: Boolean, isLoadingAfterAction: Boolean,
            error: String?, selectedArticleForEdit: Article?, showAddStockDialog: Boolean, articleForStockUpdate: Article?,
            showManualAdjustDialog: Boolean, articleForManualAdjust: Article?, mask: Int,
        ) = copyDefault(state, articles, isLoadingInitial, isLoadingAfterAction, error, selectedArticleForEdit,
            showAddStockDialog, articleForStockUpdate, showManualAdjustDialog, articleForManualAdjust, mask)
    }
}

/** The same state as ArticleActionHandler, ArticleStockUpdater and ArticleListContent name it. */
typealias ArticleUiState = ArticlesUiState
