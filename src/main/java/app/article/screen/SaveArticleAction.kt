/*
 * Runs as a resumable coroutine body that saves a new article through the view model's repository
 * and then updates the shared screen state. invokeSuspend is a two-step state machine: step 0
 * builds the article and calls the repository, and step 1 resumes with the repository's result.
 * Either path ends in a compare-and-set loop that clears isLoadingAfterAction and, on failure,
 * records the error message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.article.screen

import base.Result
import base.ResultFailure
import com.ixdenor.app.data.local.articles.firestores.IArticlesRepository
import com.ixdenor.app.data.model.Article
import app.coroutines2.Continuation2
import coroutines.SuspendLambdaBase
import functions.ClientFormSlot
import coroutine.CoroutineSingletons
import results.throwIfFailed

// Guarda un artículo nuevo y actualiza ArticlesUiState con el resultado.
class SaveArticleAction(
    val name: String,
    val brand: String?,
    val label: String,
    val currentStock: Int,
    val minimumStock: Int?,
    val purchasePrice: Double?,
    val salePrice: Double,
    val code: String?,
    val supplier: String?,
    val isActive: Boolean,
    val viewModel: ArticleViewModel,
    completion: Continuation2<*>?
) : SuspendLambdaBase(2, completion), ClientFormSlot<Any?, Any?, Any?> {

    /**
     * Holds the resume step. It is 0 before the first run and 1 after the repository call, and any
     * other value makes invokeSuspend throw.
     */
    var label0: Int = 0

    /**
     * Builds a fresh instance with the same field values and the given completion. The value
     * argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        return SaveArticleAction(name, brand, label, currentStock, minimumStock, purchasePrice, salePrice, code, supplier, isActive, viewModel, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Starts the body with a successful Unit result, so the step-0 branch passes its check.
        return (create(p1, p2 as Continuation2<*>) as SaveArticleAction).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(obj: Result): Any? {
        val articleViewModel = viewModel
        val mutableStateFlow = articleViewModel.stateFlow
        val step = label0
        val result: Any?
        if (step != 0) {
            if (step != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine".toString())
            }
            throwIfFailed(obj)
            result = (obj as Result).value
        } else {
            throwIfFailed(obj)
            // Several form fields are renamed here: brand is stored as description, label as
            // barcode, purchasePrice as costPrice and code as category.
            val articleData = Article(
                name = name,
                description = brand,
                barcode = label,
                currentStock = currentStock,
                minimumStock = minimumStock,
                costPrice = purchasePrice,
                salePrice = salePrice,
                category = code,
                supplier = supplier,
                isActive = isActive
            )
            val repository: IArticlesRepository = articleViewModel.repository
            // The step is set before calling the repository, so a later resume enters the step-1
            // branch instead of saving again.
            label0 = 1
            result = repository.saveArticle_gIAlu_s(articleData, this)
            // If the repository suspended, the marker is returned and the state update waits for
            // the resume.
            if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        // On success only the loading flag is cleared, and any earlier error stays in the state.
        if (result !is ResultFailure) {
            do {
                val currentState = mutableStateFlow.value
                val nuevo = (currentState as ArticlesUiState).copy(
                    isLoadingAfterAction = false
                )
            } while (!mutableStateFlow.compareAndSet(currentState, nuevo))
        } else {
            do {
                val currentState = mutableStateFlow.value
                val nuevo = (currentState as ArticlesUiState).copy(
                    isLoadingAfterAction = false,
                    error = Result.exceptionOrNull(result)?.localizedMessage
                )
            } while (!mutableStateFlow.compareAndSet(currentState, nuevo))
        }
        return Unit
    }
}
