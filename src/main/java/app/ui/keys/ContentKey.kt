package app.ui.keys

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The key PaymentGateContent recreates the gate's content under (`key(ContentKey.current.value)`).
 * Nothing in the first commit provides another one, so the default, a key that never changes, holds.
 */
val ContentKey = staticCompositionLocalOf<State<Any?>> { mutableStateOf(0) }
