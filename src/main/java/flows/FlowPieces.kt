package flows

import backhandling.CompletionMarker
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.receiveAsFlow

/** A channel as a flow (consumeAsFlow when [consume], else receiveAsFlow). */
class ChannelSource(channel: Channel<*>, consume: Boolean) :
    Flow<Any?> by (if (consume) channel.consumeAsFlow() else channel.receiveAsFlow())

/** onCompletion: the marker runs when [source] ends. */
class CompletionFlow(source: Flow<Any?>, marker: CompletionMarker) :
    Flow<Any?> by source.onCompletion({ marker.run() })

/** dropWhile(predicate) (kind 0). */
class FilteredFlow(upstream: Flow<Any?>, predicate: (Any?) -> Boolean, kind: Int) :
    Flow<Any?> by upstream.dropWhile({ predicate(it) })

/** first { subscription count > 0 } (SharingStarted.Lazily waits for the first subscriber). */
class SubscriberCheck(arity: Int, completion: kotlin.coroutines.Continuation<*>?) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = (value as Int) > 0
}

/** The command flow of a SharingStarted policy other than Eagerly and Lazily (WhileSubscribed's transformLatest body). */
class WhileSubscribedCommand(val started: kotlinx.coroutines.flow.SharingStarted, completion: kotlin.coroutines.Continuation<*>?)

