/*
 * Lets one object serve as many callback types (listeners, task continuations, providers, future
 * resolvers, mappers), with the constructor's kind choosing inside each override which cast of
 * target runs. Most overrides pass their argument straight to target, either by calling target as
 * a one-argument function or by calling a static helper with target and the argument. The get
 * branches run grouped SQLite work on an EventStore, each inside its own transaction. A kind that
 * matches no branch in a method falls to that method's else branch, so callers must pair each kind
 * with the interface method they actually call.
 */
package app.dispatch

import activityresult.ResultCallback

import analysis.ImageSink

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.widget.Toast

import androidx.activity.compose.setContent
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl

import async.FutureResult

import bridge.CompletionBridge

import camera.ImageAvailableListener
import camera.ImageReaderSource

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.firestore.auth.FirebaseAuthCredentialsProvider
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.ixdenor.app.presentation.barcode.BarcodeScannerActivity
import app.admin.ScreenContentComposable

import credentials.CredentialResultHandler
import credentials.CredentialStateHandler

import functions.Mapper

import futures.AsyncTransform

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.Job

import metrics.ClientMetrics
import metrics.DropReason

import okhttp3.Call
import okhttp3.EventListener

import persistence.EventStore
import persistence.StoreQuery
import persistence.StoreTask

import preview.TextureViewSurface

import processing.OutputSurface
import processing.SurfaceFutureHolder

import report.MetricsJob
import report.Record

import snapshot.SnapshotRegistry

import state.StateHolder

import support.Threads

import provider.ValueProvider

import transport.EventContext

import values.Outcome

/**
 * Implements many callback interfaces at once; [kind] selects which behaviour
 * each callback runs against [target].
 */
@Suppress("UNCHECKED_CAST")
class DispatchingCallback(
  val target: Any?,
  val kind: Int,
) :
  StartupViewModel,
  ImageAvailableListener,
  ValueProvider,
  EventListener.Factory,
  OnSuccessListener<Any?>,
  SuccessContinuation<Any?, Any?>,
  OnFailureListener,
  Deferred.DeferredHandler<Any?>,
  Continuation<Any?, Any?>,
  ResultCallback,
  CallbackToFutureAdapter.Resolver<Any?>,
  OnCompleteListener<Any?>,
  AsyncTransform,
  Mapper {

    /**
     * With kind 19, target is a StateHolder whose value is a function, and t is passed to it; any
     * other kind treats t as the Boolean result of a camera permission request for the scanner
     * activity.
     */
    override fun onResult(t: Any?) {
        when (kind) {
            19 ->
                ((target as StateHolder).value as (Any?) -> Any?)(t)

            else -> {
                val activity = target as BarcodeScannerActivity
                val isGranted = t as Boolean
                // If permission is granted, the scanner screen content is shown; if it is denied,
                // a long toast appears and the activity finishes, so the scanner never opens
                // without permission.
                if (isGranted) {
                    activity.setContent {
                        ScreenContentComposable(activity)
                    }
                } else {
                    Toast.makeText(activity, "Permiso de cámara denegado. No se puede escanear.", Toast.LENGTH_LONG).show()
                    activity.finish()
                }
            }
        }
    }

    /**
     * The function's return value is cast to FutureResult, so a target function that returns any
     * other type throws ClassCastException here.
     */
    override fun apply(t: Any?): FutureResult = (target as (Any?) -> Any?)(t) as FutureResult

    override fun onImageProxy(imageProxy: ImageReaderSource) {
        when (kind) {
            // The image counter is incremented under the reader's lock so that concurrent
            // callbacks never lose a count; handleImage itself runs outside the lock.
            1 -> {
                val analyzer = target as QueuedImageReader
                synchronized(analyzer.lock) { analyzer.imageCount++ }
                analyzer.handleImage(imageProxy)
            }

            else -> {
                // For any other kind, target is only cast, as a type check. An image acquired here
                // is closed at once with a warning, and an IllegalStateException thrown while
                // acquiring is swallowed.
                target as TaskNode
                try {
                    val image: AutoCloseable? = imageProxy.acquireImage()
                    if (image != null) {
                        // The main-thread check runs only when an image was actually acquired.
                        Threads.checkMainThread()
                        CameraLog.warn(
                            "CaptureNode",
                            "Discarding ImageProxy which was inadvertently acquired: $image"
                        )
                        image.close()
                    }
                } catch (e: IllegalStateException) {
                }
            }
        }
    }

    override fun get(): Any? {
        when (kind) {
            2 -> {
                val store = target as EventStore
                // Record(0) works as a builder; it and the map are shared with the StoreTask
                // cursor handler, and the helper's result is cast to ClientMetrics.
                val builder = Record(0)
                builder.first = null
                builder.second = ArrayList<Any?>()
                builder.third = null
                builder.fourth = ""
                val map = HashMap<Any?, Any?>()
                val db: SQLiteDatabase = store.getDatabase()
                // endTransaction in the finally block rolls back unless setTransactionSuccessful
                // was reached, so a failing cursor handler or cast commits nothing.
                db.beginTransaction()
                val metrics = try {
                    val result = EventStore.tryWithCursor(
                        db.rawQuery(
                            "SELECT log_source, reason, events_dropped_count FROM log_event_dropped",
                            arrayOf<String>()
                        ),
                        StoreTask(store, map, builder, 2)
                    ) as ClientMetrics
                    db.setTransactionSuccessful()
                    result
                } finally {
                    db.endTransaction()
                }
                return metrics
            }

            3 -> {
                val store = target as EventStore
                // For example, with the clock at 10,000 ms and a clean-up age of 3,000 ms, events
                // whose timestamp_ms is below 7,000 are counted and then deleted.
                val cutoff = store.clock.getTime() - store.config.eventCleanUpAge
                val db: SQLiteDatabase = store.getDatabase()
                db.beginTransaction()
                val deleted = try {
                    val args = arrayOf(cutoff.toString())
                    val cursor: Cursor = db.rawQuery(
                        "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name",
                        args
                    )
                    try {
                        // Each transport's count of old events is recorded as dropped with
                        // MESSAGE_TOO_OLD inside the same transaction as the delete, so the drop
                        // records and the removal commit together.
                        while (cursor.moveToNext()) {
                            val count = cursor.getInt(0)
                            val transportName = cursor.getString(1)
                            store.recordLogEventDropped(count, DropReason.MESSAGE_TOO_OLD, transportName)
                        }
                    } finally {
                        cursor.close()
                    }
                    // This reuses the args array from the count query, so the delete covers
                    // exactly the rows just counted; the number of deleted rows becomes the return
                    // value.
                    val result = db.delete("events", "timestamp_ms < ?", args)
                    db.setTransactionSuccessful()
                    result
                } finally {
                    db.endTransaction()
                }
                return deleted
            }

            4 -> {
                val store = (target as MetricsJob).store as EventStore
                val db: SQLiteDatabase = store.getDatabase()
                db.beginTransaction()
                try {
                    // Clearing the dropped-event counts and stamping the upload time share one
                    // transaction, so either both apply or neither does.
                    db.compileStatement("DELETE FROM log_event_dropped").execute()
                    // The current clock time is written directly into the SQL text rather than
                    // bound as an argument.
                    db.compileStatement(
                        "UPDATE global_log_event_state SET last_metrics_upload_ms=${store.clock.getTime()}"
                    ).execute()
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
                return null
            }

            else -> {
                val record = target as Record
                // record.second must be the EventStore and record.third the WorkCoordinator; each
                // context read inside a store transaction is scheduled with the arguments 1 and
                // false.
                val contexts = (record.second as EventStore).inTransaction(StoreQuery(0)) as Iterable<EventContext>
                for (eventContext in contexts) {
                    (record.third as WorkCoordinator).schedule(eventContext, 1, false)
                }
                return null
            }
        }
    }

    /**
     * Removes the first registration of the observer held in [target].
     */
    fun removeEntry() {
        val callback = target as Function2<*, *, *>
        // The list is rebuilt without the callback while the registry lock is held, and the new
        // list is swapped in whole; a callback that is not present yields an equal copy.
        synchronized(SnapshotRegistry.lock) {
            SnapshotRegistry.applyObservers = (SnapshotRegistry.applyObservers as Iterable<Any?>) - callback
        }
    }

    /**
     * Each branch stores the completer where target can complete it later, and returns a string
     * that labels the future.
     */
    override fun attachCompleter(p: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            20 -> {
                val deferred: Job = target as kotlinx.coroutines.Deferred<*>
                // The bridge is registered with invokeOnCompletion, which fires once the Deferred
                // finishes, whether normally, by failure or by cancellation.
                deferred.invokeOnCompletion(CompletionBridge(11, p, deferred))
                return "Deferred.asListenableFuture"
            }

            25 -> {
                val holder = target as SurfaceFutureHolder
                holder.completer = p
                // The label includes the holder's hash code so that several pending futures can be
                // told apart.
                return "SettableFuture hashCode: " + holder.hashCode()
            }

            26 -> {
                (target as OutputSurface).closeCompleter = p
                return "SurfaceOutputImpl close future complete"
            }

            else -> {
                (target as TextureViewSurface).nextFrameCompleter.set(p)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    override fun handle(t: Provider<Any?>) {
        when (kind) {
            // Kind 16 hands the provider to the App Check token provider; every other kind hands
            // it to the auth credentials provider.
            16 -> FirebaseAppCheckTokenProvider.a(target as FirebaseAppCheckTokenProvider, t)
            else -> FirebaseAuthCredentialsProvider.b(target as FirebaseAuthCredentialsProvider, t)
        }
    }

    override fun accept(t: ForwardingImage) {
        (target as ImageSink).accept(t)
    }

    /**
     * The same listener is returned for every call, so one EventListener instance observes all
     * calls made through this factory.
     */
    override fun create(call: Call): EventListener = target as EventListener

    /**
     * The task's outcome is never read; completion of any kind closes the image.
     */
    override fun onComplete(task: Task<Any?>) {
        (target as ForwardingImage).close()
    }

    override fun onFailure(e: Exception) {
        DefaultTokenRefresher.a(target as DefaultTokenRefresher, e)
    }

    override fun onSuccess(t: Any?) {
        // Kinds 8 and 9 pass t to credential handlers through static helpers; every other kind
        // calls target as a one-argument function with t.
        when (kind) {
            8 -> CredentialProviderPlayServicesImpl.`$r8$lambda$KkkjfkO_ppPgKkxx_IfBnKmqAeg`(
                target as CredentialResultHandler,
                t
            )
            9 -> CredentialProviderPlayServicesImpl.`$r8$lambda$wBiSTxUbOhG0ep8ucfM6ivfiSz8`(
                target as CredentialStateHandler,
                t
            )
            10, 11, 12, 13 ->
                (target as (Any?) -> Any?)(t)

            else -> (target as (Any?) -> Any?)(t)
        }
    }

    /**
     * The App Check token is turned into the next task in the chain by passing it, together with
     * target, to the static helper.
     */
    override fun then(t: Any?): Task<Any?> =
        DefaultFirebaseAppCheck.c(target as DefaultFirebaseAppCheck, t as AppCheckToken) as Task<Any?>

    /**
     * The target function's result must be an Outcome, or the cast throws.
     */
    override fun convert(t: Any?): Any? = (target as (Any?) -> Any?)(t) as Outcome

    /**
     * The Firestore exception is declared because the helper can throw it out of this
     * continuation.
     */
    @Throws(FirebaseFirestoreException::class)
    override fun then(t: Task<Any?>): Any? = Transaction.a(target as Transaction, t)
}
