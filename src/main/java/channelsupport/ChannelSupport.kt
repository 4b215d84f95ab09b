package channelsupport

import jobs.runSuspending
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.SendChannel

/** SendChannel.send as the decompiled code calls it (continuation last). */
object ChannelSupport {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun send(channel: SendChannel<*>, element: Any?, continuation: Continuation<*>): Any? =
        runSuspending(continuation) { (channel as SendChannel<Any?>).send(element) }
}
