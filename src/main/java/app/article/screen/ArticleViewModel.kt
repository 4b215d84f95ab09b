/*
 * Holds the article screen's state in one MutableStateFlow and starts filling it from the
 * repository's article stream as soon as the view model is built. Loading and error fields change
 * only inside loadArticles. The dialog and selection methods copy the current state with a few
 * fields replaced. The extra getters hand out the same flow and repository under other names, so
 * every reader sees one state.
 */
package app.article.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdenor.app.data.local.articles.firestores.ArticlesRepository
import com.ixdenor.app.data.model.Article
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sb.x0_2

class ArticleViewModel(
    @JvmField val repository: ArticlesRepository,
    @JvmField val articleId: String,
) : ViewModel() {

    /**
     * Arguments are positional; init sets isLoadingInitial to true and error to null again right
     * away.
     */
    private val _state = MutableStateFlow(ArticlesUiState(emptyList(), true, false, null, null, false, null, false, null))
    val state: StateFlow<ArticlesUiState> = _state.asStateFlow()

    // The names the view model's jobs read its state, repository and salon id by.
    @Suppress("UNCHECKED_CAST")
    @JvmField val stateFlow: x0_2 = x0_2.of(_state as MutableStateFlow<Any?>)
    val uiStateFlow get() = _state
    val uiState get() = _state
    val articleRepository get() = repository
    fun getStateFlow() = _state
    fun getRepository() = repository
    fun getArticleId() = articleId

    init {
        // The loading flag goes on before collection starts, so the screen shows loading until the
        // first list or a failure arrives.
        _state.update { it.copy(isLoadingInitial = true, error = null) }
        loadArticles()
    }

    // ----------------- Cargar artículos -----------------
    private fun loadArticles() {
        viewModelScope.launch {
            // catch only sees failures from the repository flow; after it runs, the flow ends and
            // no later lists arrive. A throwable with a null localizedMessage gives the error
            // "Error al cargar".
            repository.getAllArticles()
                .catch { throwable ->
                    _state.update { it.copy(
                        error = throwable.localizedMessage ?: "Error al cargar",
                        isLoadingInitial = false
                    )}
                }
                .collect { list ->
                    _state.update { it.copy(
                        articles = list,
                        isLoadingInitial = false,
                        error = null
                    )}
                }
        }
    }

    /**
     * The old error is cleared so it does not show alongside the newly opened dialog.
     */
    fun openAddStockDialog(article: Article) {
        _state.update {
            it.copy(
                error = null,
                showAddStockDialog = true,
                articleForStockUpdate = article
            )
        }
    }

    fun setSelectedArticle(article: Article?) {
        _state.update {
            it.copy(
                selectedArticleForEdit = article
            )
        }
    }

    /**
     * Alias for setSelectedArticle; null clears the selection.
     */
    fun setSelectedArticleForEdit(article: Article?) = setSelectedArticle(article)

    /** The card's stock-adjust click: opens the manual adjust dialog for the article (as openAddStockDialog does for adding). */
    fun selectArticle(article: Article) {
        _state.update { it.copy(error = null, showManualAdjustDialog = true, articleForManualAdjust = article) }
    }
}
