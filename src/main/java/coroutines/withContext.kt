package coroutines

import kotlin.coroutines.CoroutineContext

/** kotlinx.coroutines.withContext */
suspend fun <T> withContext(context: CoroutineContext, block: suspend kotlinx.coroutines.CoroutineScope.() -> T): T =
    kotlinx.coroutines.withContext(context, block)
