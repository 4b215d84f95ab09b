package ea

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import x1.o_2

/**
 * Absent from the first commit: the holder of a list-row composable that ScheduleItemsContent kind 0 (the
 * clients list's rows) calls as `b` and its restart lambda (ArticleActionDispatch) as `a`: the row's content in a box.
 */
class b_2 private constructor() {
    fun b(index: Int, modifier: Modifier?, content: f2.b_2, composer: o_2, changed: Int) = a(modifier, content, composer, changed)

    fun a(modifier: Modifier?, content: f2.b_2, composer: o_2, changed: Int) {
        val body: @Composable () -> Unit = o_2.content(content)
        composer.compose { Box(modifier ?: Modifier) { body() } }
    }

    companion object {
        @JvmField
        val a = b_2()
    }
}
