package builders

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines' BuildersKt as Java calls it: launch$default(scope, context, start, block, default mask) = pb.e0_2.v. */
object CoroutineLauncher {
    @JvmStatic
    @JvmName("launch\$default")
    fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Any, mask: Int): Job =
        pb.e0_2.v(scope, context, start, block, mask)
}
