package ea

import androidx.compose.ui.Modifier
import x1.o_2

/**
 * Absent from the first commit: the holder of a list-row composable that only ScheduleItemsContent
 * kind 0 (the absent clients screen's rows) calls as `b` and its restart lambda (ArticleActionDispatch)
 * as `a`; declared empty.
 */
class b_2 private constructor() {
    fun b(index: Int, modifier: Modifier?, content: f2.b_2, composer: o_2, changed: Int) {
    }

    fun a(modifier: Modifier?, content: f2.b_2, composer: o_2, changed: Int) {
    }

    companion object {
        @JvmField
        val a = b_2()
    }
}
