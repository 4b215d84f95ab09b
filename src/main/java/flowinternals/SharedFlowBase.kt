package flowinternals

import flows.WhileSubscribedCommand
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/** kotlinx's shared flow (its subscriptionCount is read). */
typealias SharedFlowBase = MutableSharedFlow<Any?>

/** transformLatest over the subscription count with the policy's command lambda = SharingStarted.command(subscriptionCount). */
@Suppress("UNCHECKED_CAST")
class TransformLatestFlow(
    command: WhileSubscribedCommand,
    subscriptionCount: StateFlow<Int>,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : Flow<Any?> by (command.started.command(subscriptionCount) as Flow<Any?>)
