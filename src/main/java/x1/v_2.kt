@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package x1

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

/** rememberCoroutineScope's remembered holder (CompositionScopedCoroutineScopeCanceller); [a] is its scope. */
class v_2(@JvmField val a: CoroutineScope) : RememberObserver by CompositionScopedCoroutineScopeCanceller(a)
