package events

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.SharingCommand

/**
 * A small lambda holder with a kind: kind 4 is WhileSubscribed's dropWhile { it != START }; kind 0
 * is the close event sent after a professional is registered (MultiActionCoroutine kind 14).
 */
class SimpleAction(arity: Int, completion: Continuation<*>?, @JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = value != SharingCommand.START
}
