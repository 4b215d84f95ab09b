/*
 * Handles a press gesture. It launches startPressInteraction in the given scope, then waits for
 * the gesture to end and launches finishPressInteraction with the result. Neither launch is
 * awaited, so the events are emitted in that scope while this function keeps waiting on the
 * gesture.
 */
package app.payment

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PressGestureHandler(
    private val scope: CoroutineScope,
    private val state: MutableState<PressInteraction.Press?>,
    private val interactionSource: MutableInteractionSource?
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(gestureScope: PressGestureScope, offset: Offset) {
        scope.launch {
            startPressInteraction(state, offset, interactionSource)
        }
        // This is true when the pointer is released and false when the gesture is cancelled, which
        // chooses between Release and Cancel.
        val success = gestureScope.tryAwaitRelease()
        scope.launch {
            finishPressInteraction(state, interactionSource, success)
        }
    }
}
