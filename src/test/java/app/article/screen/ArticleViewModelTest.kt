/*
 * Exercises the articles screen's handler objects against a view model whose repository writes to
 * salon1's Firestore through openSalon. Each test seeds articles, builds a fresh view model
 * through its factory and calls one handler directly. It then waits on the view model's state
 * until the expected list or dialog flags appear.
 */
package app.article.screen

import androidx.compose.runtime.mutableStateOf
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.data.local.articles.firestores.ArticlesRepository
import com.ixdenor.app.data.model.Article
import com.ixdenor.app.openSalon
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import x1.s0_2

/** The articles screen's jobs, run by its click handlers through the view model over the salon's Firestore. */
@RunWith(RobolectricTestRunner::class)
class ArticleViewModelTest {
    /**
     * Lazy, so openSalon runs only when a test first touches the repository.
     */
    private val repository by lazy { ArticlesRepository(openSalon(), "salon1") }

    @After
    fun tearDown() = resetProcessState()

    private fun viewModel() = ArticleViewModelFactory(repository, "salon1").create(ArticleViewModel::class.java)

    private fun ArticleViewModel.await(predicate: (ArticlesUiState) -> Boolean) = state.awaitFirst(predicate)

    /**
     * Waits until the list is non-empty, then requires it to hold exactly one article.
     */
    private fun ArticleViewModel.loaded() = await { it.articles.isNotEmpty() }.articles.single()

    /**
     * Wraps a new snapshot state in the s0_2 type that the handlers take.
     */
    private fun state(value: Any?): s0_2<Any?> = s0_2.of(mutableStateOf(value))

    private fun saveArticle(stock: Int = 5) {
        // getOrThrow fails the test when the save result is a failure.
        runApp { repository.saveArticle(Article(name = "Champú", barcode = "779", currentStock = stock)).getOrThrow() }
    }

    @Test
    fun listsTheSalonsArticles() {
        saveArticle()
        assertEquals("Champú", viewModel().loaded().name)
    }

    @Test
    fun formSavesANewArticle() {
        val viewModel = viewModel()
        ArticleListContent(viewModel, state(viewModel.state.value), state(true)).invoke(Article(name = "Laca", barcode = "123"))
        assertEquals("123", viewModel.loaded().barcode)
    }

    @Test
    fun formUpdatesTheArticleChosenForEdit() {
        saveArticle()
        val viewModel = viewModel()
        val article = viewModel.loaded()
        val sheet = state(false)
        // The pick handler marks the article for editing. The form call that follows then updates
        // it in place, and the single article left must carry the new sale price.
        ArticlePickHandler(viewModel, sheet).invoke(article)
        ArticleListContent(viewModel, state(viewModel.state.value), sheet).invoke(article.copy(salePrice = 12.0))
        viewModel.await { it.articles.singleOrNull()?.salePrice == 12.0 }
    }

    @Test
    fun cardDeletesTheArticle() {
        saveArticle()
        val viewModel = viewModel()
        ArticleActionHandler(viewModel, 0).invoke(viewModel.loaded())
        viewModel.await { it.articles.isEmpty() && !it.isLoadingAfterAction }
    }

    @Test
    fun scannedBarcodeOpensTheAddStockDialogAndItsConfirmAddsTheQuantity() {
        saveArticle(stock = 5)
        val viewModel = viewModel()
        val article = viewModel.loaded()
        // Looking up the seeded barcode selects that article for a stock update. Confirming 3 adds
        // to the stock of 5, giving 8, and clears the selection.
        runApp { ArticleLookupTask(viewModel, 1, "779").run() }
        assertEquals(article.id, viewModel.state.value.articleForStockUpdate?.id)
        ArticleStockUpdater(viewModel, 0).invoke(article.id, 3)
        viewModel.await { it.articles.single().currentStock == 8 && it.articleForStockUpdate == null }
    }

    @Test
    fun unknownBarcodeSetsTheErrorAndOpensNoDialog() {
        val viewModel = viewModel()
        // An unknown barcode sets the not-found error and leaves the add-stock dialog closed.
        runApp { ArticleLookupTask(viewModel, 1, "000").run() }
        assertEquals("Artículo con código '000' no encontrado.", viewModel.state.value.error)
        assertEquals(false, viewModel.state.value.showAddStockDialog)
    }

    @Test
    fun manualAdjustSetsTheStock() {
        saveArticle(stock = 5)
        val viewModel = viewModel()
        viewModel.selectArticle(viewModel.loaded())
        // The manual adjustment sets the stock to 2 outright instead of adding to 5, and it closes
        // its dialog.
        ArticleStockUpdater(viewModel, 1).invoke(viewModel.state.value.articleForManualAdjust!!.id, 2)
        viewModel.await { it.articles.single().currentStock == 2 && !it.showManualAdjustDialog }
    }
}
