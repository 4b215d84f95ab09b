package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * ClickAction's last kind (scope, state, text): the coroutine it launches with the text and the state.
 * Nothing in the first commit builds that ClickAction kind or tells what this body did, so it is
 * declared with no work of its own until its body is known.
 */
class TextStateCoroutine(
    private val text: String,
    private val state: MutableState<*>,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
