package runtime

import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.Flow
import x1.o_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Compose runtime calls under the names app.ui.CardContent uses: Updater.set (see x1.d_2.S) and collectAsState. */
object ComposeOps {
    @JvmStatic
    fun set(setter: Function2<*, *, *>, value: Any?, composer: o_2) = x1.d_2.S(setter, value, composer)

    /** Flow.collectAsState(initial, context). */
    @JvmStatic
    fun collectAsState(flow: Flow<*>, initial: Any?, context: CoroutineContext?, composer: o_2, changed: Int,
                       defaults: Int): State<*> = composer.compose { flow.collectAsState(initial, context ?: EmptyCoroutineContext) }
}

/** A snapshot state read through its value (app.ui.CardContent's state holders). */
typealias MutableHolder<T> = androidx.compose.runtime.State<T>
