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

class ArticleViewModel(
    private val repository: ArticlesRepository,
    val articleId: String?,
) : ViewModel() {

    private val _state = MutableStateFlow(ArticlesUiState(isLoadingInitial = true))
    val state: StateFlow<ArticlesUiState> = _state.asStateFlow()

    init {
        _state.update { it.copy(isLoadingInitial = true, error = null) }
        loadArticles()
    }

    // ----------------- Cargar artículos -----------------
    private fun loadArticles() {
        viewModelScope.launch {
            // Failures from the repository flow end collection. The state keeps the last article
            // list, stops loading, and shows the message, or "Error al cargar" if the throwable
            // has none. Only upstream errors are caught here, not ones thrown inside collect.
            repository.getAllArticlesFlow()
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
     * Clears any earlier error so the dialog does not open over a stale message.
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
                selectedArticle = article
            )
        }
    }
}
