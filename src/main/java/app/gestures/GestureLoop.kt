package app.gestures

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/** foundation's awaitEachGesture: runs [block] for each gesture on this pointer input scope. */
@Suppress("UNCHECKED_CAST")
suspend fun awaitGestureLoop(scope: PointerInputScope, block: Any) =
    scope.awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit)
