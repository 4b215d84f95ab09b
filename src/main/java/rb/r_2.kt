package rb

import kotlinx.coroutines.channels.SendChannel

/** kotlinx.coroutines' SendChannel.trySend for Java (the result, a value class, is dropped as the callers drop it). */
object r_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun j(channel: SendChannel<*>, value: Any?) {
        (channel as SendChannel<Any?>).trySend(value)
    }
}
