/*
 * Saves an article with a barcode and has the scanner activity read that barcode and finish. It
 * then feeds the scanner's result to UiEventHandler kind 2, whose lookup puts the matching article
 * into the view model's state for the add-stock dialog.
 */
package app.ui

import android.os.Looper
import androidx.activity.result.ActivityResult
import app.article.screen.ArticleViewModel
import app.article.screen.ArticleViewModelFactory
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.data.local.articles.firestores.ArticlesRepository
import com.ixdenor.app.data.model.Article
import com.ixdenor.app.openSalon
import com.ixdenor.app.presentation.barcode.BarcodeScannerActivity
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The scanner returns the code it reads, and its result (UiEventHandler kind 2) looks the article up by it. */
@RunWith(RobolectricTestRunner::class)
class BarcodeScanTest {
    @After
    fun tearDown() {
        // The scanned code is set as a process-wide system property, so it is cleared here before
        // later tests run.
        System.clearProperty("app.scanner.code")
        resetProcessState()
    }

    @Test
    fun scannedCodeOpensTheAddStockDialogForItsArticle() {
        val repository = ArticlesRepository(openSalon(), "salon1")
        runApp { repository.saveArticle(Article(name = "Champú", barcode = "779")).getOrThrow() }
        val viewModel = ArticleViewModelFactory(repository, "salon1").create(ArticleViewModel::class.java)
        // Waits until the saved article reaches the view model's state, because the barcode lookup
        // can only match articles already loaded there.
        viewModel.state.awaitFirst { it.articles.isNotEmpty() }
        System.setProperty("app.scanner.code", "779")
        val scanner = Robolectric.buildActivity(BarcodeScannerActivity::class.java).setup().get()
        // Idling the main looper lets the scanner finish itself; the next assert depends on it.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(scanner.isFinishing)
        // The result code and intent that the scanner set on its shadow are wrapped in an
        // ActivityResult, as the activity-result API would deliver them.
        UiEventHandler(viewModel, 2).invoke(ActivityResult(shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent))
        assertEquals("779", viewModel.state.awaitFirst { it.articleForStockUpdate != null }.articleForStockUpdate?.barcode)
    }
}
