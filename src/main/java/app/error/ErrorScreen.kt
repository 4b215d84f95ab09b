package app.error

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.article.screen.ArticleComposables
import app.article.screen.ArticleFormContent2
import app.article.screen.ArticleScreenContent2
import app.article.screen.StockAdjustDialog
import com.ixdenor.app.data.model.Article
import x1.o_2
import x1.s0_2

/** Composables the shrunk build merged under this name. */
object ErrorScreen {
    /**
     * The add-stock dialog (ScreenLambda kind 5, after a scan; restart lambda ArticleActionRunner kind 1): title
     * StockAdjustDialog mode 1, the quantity field with its error (ArticleScreenContent2 kind 2), confirm
     * ArticleFormContent2 kind 1 (a quantity above 0, else the error).
     */
    @JvmStatic
    fun ArticleContent(article: Article, onDismiss: fb.a_2, onConfirm: fb.e_2, composer: o_2, changed: Int) = composer.compose {
        val quantityText = remember(article) { s0_2.of(mutableStateOf<Any?>("")) }
        val errorText = remember(article) { s0_2.of(mutableStateOf<Any?>(null)) }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = o_2.content(ArticleFormContent2(onConfirm, article, quantityText, errorText)),
            dismissButton = { TextButton(onClick = onDismiss, content = o_2.content(ArticleComposables.rowSubtitle)) },
            title = o_2.content(StockAdjustDialog(article, 1)),
            text = o_2.content(ArticleScreenContent2(article, quantityText, errorText, 2)),
        )
    }
}
