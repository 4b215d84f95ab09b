package app.error

import com.ixdenor.app.data.model.Article
import x1.o_2

/** Composables the shrunk build merged under this name. */
object ErrorScreen {
    /** Absent from the first commit: only its own restart lambda (ArticleActionRunner kind 1) and ScreenLambda kind 5 (its sell dialog, built by the absent ArticlesScreen) name it. */
    @JvmStatic
    fun ArticleContent(article: Article, onDismiss: fb.a_2, onConfirm: fb.e_2, composer: o_2, changed: Int) {
    }
}
