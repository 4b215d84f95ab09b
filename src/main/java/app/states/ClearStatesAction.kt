package app.states

import androidx.compose.runtime.MutableState
import app.promotions.PromoTextSetter
import x1.s0_2

/**
 * The gate's resets (PaymentGateContent kinds 4-6) are kinds of PromoTextSetter: kind 4 clears the
 * access check (first state null, second false), kinds 5 and 6 the licence check (first false,
 * second null). The gate's states are plain MutableStates, seen here as s0_2.
 */
fun ClearStatesAction(first: MutableState<*>, second: MutableState<*>, kind: Int): () -> Unit =
    PromoTextSetter(s0_2.of(first as MutableState<Any?>), s0_2.of(second as MutableState<Any?>), kind)
