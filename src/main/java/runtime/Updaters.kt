package runtime

import androidx.compose.runtime.Composer
import x1.o_2

/** runtime Updater.set under the name ArticleScreenContent2 calls (see x1.d_2.S), with the readable Composer. */
object Updaters {
    @JvmStatic
    fun set(setter: Function2<*, *, *>, value: Any?, composer: Composer) = x1.d_2.S(setter, value, o_2.of(composer))
}
