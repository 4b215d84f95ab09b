package composable

import androidx.compose.runtime.Composer
import x1.o_2

/** rememberComposableLambda under a readable name (see f2.g_2), called with the readable runtime.Composer. */
object ComposableLambdas {
    @JvmStatic
    fun rememberComposableLambda(key: Int, block: Any, composer: Composer): f2.b_2 = f2.g_2.b(key, block, o_2.of(composer))
}
