package app.article.screen

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.salon.ui.ArticlesScreen
import com.ixdenor.app.clickText
import com.ixdenor.app.data.local.articles.firestores.ArticlesRepository
import com.ixdenor.app.data.model.Article
import com.ixdenor.app.openSalon
import com.ixdenor.app.presentation.barcode.BarcodeScannerActivity
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import com.ixdenor.app.semanticsRoot
import com.ixdenor.app.settle
import com.ixdenor.app.texts
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The articles screen ("inventory") as a user works it: scan to add stock, an unknown code, the manual adjustment, delete. */
@RunWith(RobolectricTestRunner::class)
class ArticlesScreenTest {
    private val repository by lazy { ArticlesRepository(openSalon(), "DEFAULT_SALON_ID") }
    private lateinit var activity: ComponentActivity

    @After
    fun tearDown() {
        System.clearProperty("app.scanner.code")
        resetProcessState()
    }

    private fun open() {
        runApp { repository.saveArticle(Article(id = "a1", name = "Champú", barcode = "779", currentStock = 10, minimumStock = 5)).getOrThrow() }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ArticlesScreen(0, currentComposer) }
        settle(20)
    }

    private fun screen(): View = activity.window.decorView
    private fun dialog(): View = ShadowDialog.getLatestDialog().window!!.decorView
    private fun shown(view: View) = semanticsRoot(view)!!.texts()

    /** Clicks the clickable element whose icon is described by [description]. */
    private fun clickIcon(view: View, description: String) {
        fun described(n: SemanticsNode): Boolean =
            description in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() || n.children.any(::described)
        fun find(n: SemanticsNode): SemanticsNode? =
            n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { SemanticsActions.OnClick in it.config && described(it) }
        find(semanticsRoot(view)!!)!!.config[SemanticsActions.OnClick].action!!()
        settle(10)
    }

    private fun type(view: View, value: String) {
        val field = semanticsRoot(view)!!.let { root ->
            fun find(n: SemanticsNode): SemanticsNode? =
                n.takeIf { SemanticsActions.SetText in it.config } ?: n.children.firstNotNullOfOrNull(::find)
            find(root)!!
        }
        field.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        settle(5)
    }

    /** The scanner (its stand-in reads app.scanner.code) started from the FAB, its result handed back to the screen. */
    private fun scan(code: String) {
        System.setProperty("app.scanner.code", code)
        clickIcon(screen(), "Escanear para Recibir Stock")
        val started = shadowOf(activity).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(BarcodeScannerActivity::class.java, started.intent).setup().get()
        settle(5)
        shadowOf(activity).receiveResult(started.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        settle(20)
    }

    private fun stock() = runApp { repository.getAllArticles().first().single().currentStock }

    private fun awaitStock(expected: Int) {
        repeat(50) { if (stock() == expected) return; settle(2) }
        assertEquals(expected, stock())
    }

    @Test
    fun scanningAKnownCodeAddsTheQuantityToItsStock() {
        open()
        scan("779")
        assertTrue(shown(dialog()).toString(), "Añadir Stock: Champú" in shown(dialog()))
        type(dialog(), "5")
        clickText(dialog(), "Confirmar")
        awaitStock(15)
    }

    @Test
    fun scanningAnUnknownCodeShowsTheError() {
        open()
        scan("000")
        assertTrue(shown(screen()).toString(), "Artículo con código '000' no encontrado." in shown(screen()))
    }

    @Test
    fun manualAdjustmentWarnsBelowTheMinimumAndSetsTheStock() {
        open()
        clickIcon(screen(), "Ajustar Stock")
        type(dialog(), "-7")
        assertTrue(shown(dialog()).toString(), "¡El stock final estará por debajo del mínimo (5)!" in shown(dialog()))
        clickText(dialog(), "Confirmar")
        awaitStock(3)
    }

    @Test
    fun deleteRemovesTheArticle() {
        open()
        clickIcon(screen(), "Eliminar")
        repeat(50) { if (runApp { repository.getAllArticles().first() }.isEmpty()) return; settle(2) }
        assertTrue(runApp { repository.getAllArticles().first() }.isEmpty())
    }
}
