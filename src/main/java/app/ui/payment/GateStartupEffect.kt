package app.ui.payment

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The gate's start-up effect (PaymentGateContent runs kind 1 once, keyed on Unit, with the
 * activity's context). Nothing in the first commit tells what its body did: no line names its
 * work, and no other caller uses kind 1 (ClickAction's ContextCoroutine(context, null, 0) has the
 * same shape). It is declared with no work of its own until its body is known.
 */
class GateStartupEffect(
    private val context: Context,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
