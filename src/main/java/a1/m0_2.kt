package a1

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * The job androidx.room.c_2 kind 8 launches in place of the previous one (kind 18, the one named):
 * the previous job is cancelled and awaited. The work the original ran after that is not in the
 * first commit.
 */
class m0_2(
    private val previous: Job?,
    holder: m1.i_2,
    continuation: Any?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        previous?.cancelAndJoin()
    }
}
