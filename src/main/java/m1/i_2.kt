package m1

import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

/**
 * A slot for one running job (ActionSuspendLambda kind 5 hands it to androidx.room.c_2 kind 8 as
 * app.database.DatabaseWork): [a] holds the job launched last.
 */
class i_2 {
    @JvmField
    val a = AtomicReference<Job?>(null)
}
