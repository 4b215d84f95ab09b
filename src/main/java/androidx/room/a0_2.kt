package androidx.room

import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource

import java.util.ArrayDeque
import java.util.concurrent.Executor

/**
 * An [Executor] wrapper with two modes, chosen by [a]: in mode 0 the runnables are executed one
 * after another in FIFO manner on [b]; in mode 1 they are passed straight to [b], and when [b]
 * rejects one, the token source is cancelled or the task completion source is failed.
 */
class a0_2 : Executor {

    @JvmField val a: Int
    @JvmField val b: Executor
    @JvmField val c: Any
    @JvmField val e: Any
    @JvmField var d: Any? = null

    constructor(b: Executor, c: CancellationToken, d: CancellationTokenSource, e: TaskCompletionSource<*>) {
        a = 1
        this.b = b
        this.c = c
        this.d = d
        this.e = e
    }

    constructor(b: Executor) {
        a = 0
        this.b = b
        c = ArrayDeque<Runnable>()
        e = Any()
    }

    /**
     * In mode 0 the task is put at the end of the queue and launched right away when no other
     * task is active. In mode 1 a [RuntimeException] from the delegate cancels the token source
     * if cancellation was requested, otherwise it fails the task, and is then rethrown.
     */
    override fun execute(command: Runnable) {
        // Mode 0 serializes through the queue c under the lock e; mode 1 forwards directly and
        // only reacts to rejection.
        when (a) {
            0 -> synchronized(e) {
                (c as ArrayDeque<Runnable>).offer(
                    Runnable{try { command.run() } finally {
                    // The next queued task is started only after this one has run, which keeps
                    // tasks strictly one at a time.
                    a()
                    }}
                )
                // d holds the runnable handed to b most recently; null means none is active, so
                // only the first task starts the chain and later ones wait for a().
                if (d == null) {
                    a()
                }
            }
            else -> {
                val executor = b
                try {
                    executor.execute(command)
                } catch (ex: RuntimeException) {
                    // A rejection after cancellation was requested ends as a cancellation, not as
                    // an error.
                    if ((c as CancellationToken).isCancellationRequested) {
                        (d as CancellationTokenSource).cancel()
                    } else {
                        (e as TaskCompletionSource<*>).setException(ex)
                    }
                    // The rejection still reaches the caller after the token or task has been
                    // updated.
                    throw ex
                }
            }
        }
    }

    /**
     * Executes another element, if any.
     */
    fun a() {
        synchronized(e) {
            //poll ->Obtiene y elimina el primer elemento, o devuelve null si está vacío
            val next = (c as ArrayDeque<Runnable>).poll()
            // d is cleared when the queue is empty, so the next execute starts its task directly.
            d = next
            if (next != null) {
                b.execute(next)
            }
        }
    }
}
