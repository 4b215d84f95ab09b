package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The effect that runs while a confirmation shows: kind 2 (the chat bot settings' "Link copiado",
 * ChatBotScreen mode 0) lowers the copied flag again after a pause (GUESS: 2 s; the first commit
 * names the effect, not its wait).
 */
class FocusActionFactory(
    val state: MutableState<*>,
    val unused: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        (state as MutableState<Any?>).value = false
    }
}
