package interaction

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of a lazy list's scroll position (MultiActionCoroutine kind 17, kind 2 here):
 * reports each new position to the change callback.
 */
@Suppress("UNCHECKED_CAST")
class ValueCollector(
    private val position: scrolling.ScrollPosition,
    private val onChange: Function1<*, *>,
    private val layoutInfo: layout.LayoutInfo,
    private val range: ranges.ValueRange,
    kind: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (onChange as Function1<Any?, Any?>).invoke(value)
    }
}
