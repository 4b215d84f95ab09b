/*
 * One deferred action is packed with its two arguments so it can be posted to an executor or
 * handler and run later. type chooses the branch in run, target is the object acted on and payload
 * is its argument. Each branch casts both to the types it needs, so a mismatched pair fails with
 * ClassCastException only when run executes, on whatever thread runs it. Any type not matched,
 * including negative values, falls to the last branch, which sets up a SurfaceProcessorNode input.
 * Other branches cover source callbacks, releases, job completion, Firestore and App Check
 * hand-offs, credential outcomes, name-resolution results and GL surface setup.
 */
package app.dispatch

import activity.BackDispatcher
import activity.HostActivity
import android.app.Activity
import android.app.job.JobParameters
import android.app.job.JobService
import android.graphics.SurfaceTexture
import android.view.Surface
import camera.LiveObserver
import camera.ManagedSurface
import camera.SourceListener
import camera.ValueWrapper
import channel.NameResolverImpl
import channel.ResolveTask
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.firestore.auth.User
import com.google.firebase.firestore.core.ActivityScope
import com.google.firebase.firestore.core.FirestoreClient
import credentialerrors.RetrievalError
import credentials.CredentialResponse
import credentials.OutcomeCallback
import effects.SurfaceProcessorNode
import effects.SurfaceReleaser
import gl.GlChecks
import guards.Guards
import hooks.HookTask
import java.io.IOException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref
import providererrors.ProviderError
import providers.ProviderController
import render.DualSurfaceProcessor
import render.OutputSurface
import render.SurfaceCleanup
import rpc.ConfigOutcome
import rpc.ResolveOutcome
import rpc.ResolverListener
import rpc.RpcAttributes
import rpc.RpcStatus
import rpc.StatusOrValue
import util.ValueConsumer

/** Runs one of several deferred actions, selected by [type], on [target] and [payload]. */
class DispatchRunnable(val type: Int, val target: Any?, val payload: Any?) : Runnable {

    override fun run() {
        when (type) {
            0 -> { val source = (target as DirectSource); (payload as SourceListener).onAvailable(source) }
            1 -> {
                // Releases target first, then payload when it is not null.
                with((target as Releasable)) {
                    release()
                }
                (payload as Releasable?)?.release()
            }
            2 -> { val source = (target as GuardedSource); (payload as SourceListener).onAvailable(source) }
            // Calls the provider's onSurfaceRequested on the thread that runs this task.
            3 -> (target as PreviewSurfaceProvider).onSurfaceRequested(payload as SurfaceDemand)
            // Passes false as the reschedule flag, so the finished job is not rescheduled.
            4 -> with(target as JobService) { (this as JobInfoSchedulerService).jobFinished(payload as JobParameters?, false) }
            5 -> {
                val runnable = (target as Runnable)
                val executor = (payload as androidx.room.a0_2)
                // The finally block runs executor.a() even when the runnable throws; the exception
                // still propagates afterwards.
                try {
                    runnable.run()
                } finally {
                    executor.a()
                }
            }
            6 -> HostActivity.`_access$addObserverForBackInvoker`(target as HostActivity, payload as BackDispatcher)
            7 -> {
                val surface = (target as ManagedSurface)
                val stackTrace = (payload as String)
                try {
                    // get() blocks until the termination future ends; a normal end decrements the
                    // active counter and logs it with the used count.
                    surface.terminationFuture.get()
                    surface.logCounts(ManagedSurface.activeCount.decrementAndGet(), ManagedSurface.usedCount.get(), "Surface terminated")
                } catch (e1: Exception) {
                    Logger.error("DeferrableSurface", "Unexpected surface termination for $surface\nStack Trace:\n$stackTrace")
                    synchronized(surface.lock) {
                        throw IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, surface.closed, surface.useCount), e1)
                    }
                }
            }
            8 -> {
                val source = (target as ObservableLiveSource)
                (source.liveData as androidx.lifecycle.e0_2).i(payload as LiveObserver)
            }
            9 -> {
                val observer = (target as LiveObserver)
                // Values are dropped once the active flag is cleared, so a delivery queued before
                // removal does nothing.
                if (observer.active.get()) {
                    observer.observer.onNewData((payload as ValueWrapper).value)
                }
            }
            10 -> {
                (target as OutcomeCallback).deliver((payload as Ref.ObjectRef<*>).element)
            }
            11 -> {
                // Only the message is kept, and it is null when the exception has none.
                val message = (payload as Exception).message
                (target as OutcomeCallback).deliver(RetrievalError(message))
            }
            // Branches 12 to 18 forward to static helpers on their target classes; branch 18
            // passes payload before the client.
            12 -> DefaultFirebaseAppCheck.a(target as DefaultFirebaseAppCheck, payload as AppCheckToken)
            13 -> DefaultFirebaseAppCheck.g(target as DefaultFirebaseAppCheck, payload as TaskCompletionSource<Any?>)
            14 -> ActivityScope.a(target as androidx.fragment.app.j0_2, payload as Runnable)
            15 -> ActivityScope.b(target as Activity, payload as Runnable)
            16 -> FirestoreClient.s(target as FirestoreClient, payload as TaskCompletionSource<Any?>)
            17 -> FirestoreClient.u(target as FirestoreClient, payload as User)
            18 -> {
                val client = (target as FirestoreClient)
                FirestoreClient.q(payload as List<Any?>, client)
            }
            19 -> {
                (target as OutcomeCallback).deliver(payload)
            }
            20 -> {
                (target as ProviderController).callback().onResult(payload as CredentialResponse)
            }
            21 -> {
                (target as ProviderController).callback().onError((payload as Ref.ObjectRef<*>).element)
            }
            22 -> {
                (target as ProviderController).callback().onError(payload as ProviderError)
            }
            // Builds a failed resolution from the status in parts.first, with attributes and
            // config read from the new builder as it stands.
            23 -> {
                val task = (target as ResolveTask)
                val parts = (payload as ValueSlots)
                val listener = task.listener as ResolverListener
                val builder = ResolveOutcome.newBuilder()
                val status = parts.first as RpcStatus
                Guards.requireNonNull(status, "status")
                val statusOr = StatusOrValue(status, null)
                // The condition is !isOk(), so an OK status is rejected here and a success cannot
                // be reported as a failure.
                Guards.requireArgument(status, "cannot use OK status: %s", !status.isOk())
                builder.first = statusOr
                val attributes = builder.second as RpcAttributes
                val config = builder.third as ConfigOutcome
                listener.onResult(ResolveOutcome(statusOr, attributes, config))
            }
            24 -> {
                val task = (target as ResolveTask)
                val parts = (payload as ValueSlots)
                val listener = task.listener as ResolverListener
                // Passes all three slots straight through, with no status checks.
                listener.onResult(ResolveOutcome(parts.first as StatusOrValue, parts.second as RpcAttributes, parts.third as ConfigOutcome))
            }
            25 -> {
                val task = (target as ResolveTask)
                val error = (payload as IOException)
                val listener = task.listener as ResolverListener
                val builder = ResolveOutcome.newBuilder()
                // A lookup I/O error becomes UNAVAILABLE, with the resolver's host in the
                // description and the exception kept as cause.
                val status = RpcStatus.UNAVAILABLE.withDescription("Unable to resolve host " + (task.resolver as NameResolverImpl).host).withCause(error)
                val statusOr = StatusOrValue(status, null)
                Guards.requireArgument(status, "cannot use OK status: %s", !status.isOk())
                builder.first = statusOr
                val attributes = builder.second as RpcAttributes
                val config = builder.third as ConfigOutcome
                listener.onResult(ResolveOutcome(statusOr, attributes, config))
            }
            26 -> {
                with((target as DualSurfaceProcessor)) {
                    (payload as OutputSurface).let { output ->
                        val surface = output.obtainSurface(executor, HookTask(1, this, output))
                        renderer.registerOutput(surface)
                        outputSurfaces.put(output, surface)
                    }
                }
            }
            27 -> {
                with((target as DualSurfaceProcessor)) {
                    // Counts the new input before the checks, so inputCount rises even if a check
                    // below throws.
                    inputCount++
                    val request = payload as SurfaceDemand
                    renderer.let {
                        // The renderer must be initialized and this must run on its GL thread;
                        // otherwise these checks fail before any texture is made.
                        GlChecks.checkInitState(it.initialized as AtomicBoolean, true)
                        GlChecks.checkGlThread(it.glThread as Thread)
                        val textureName = it.textureName
                        val surfaceTexture = SurfaceTexture(textureName)
                        val size = request.resolution
                        // The buffer matches the request resolution, so a 1920 by 1080 request
                        // gets a 1920 by 1080 texture.
                        surfaceTexture.setDefaultBufferSize(size.width, size.height)
                        val surface = Surface(surfaceTexture)
                        val callbackExecutor = executor
                        request.setTransformListener(callbackExecutor, CallbackTask(10, this, request))
                        // SurfaceCleanup gets the request, texture and surface, so all three are
                        // at hand when the provided surface's result comes back on
                        // callbackExecutor.
                        request.provideSurface(surface, callbackExecutor, SurfaceCleanup(this, request, surfaceTexture, surface))
                        // Frame-available calls come back to this processor on its handler.
                        surfaceTexture.setOnFrameAvailableListener(this, handler)
                    }
                }
            }
            28 -> {
                val output = (target as OutputSurface)
                ((payload as AtomicReference<*>).get() as ValueConsumer).accept(SurfaceOutputEvent(output))
            }
            else -> {
                // Like branch 27, but request.isPrimary picks the primary or secondary texture id
                // and the matching field that keeps the new SurfaceTexture.
                with(target as SurfaceProcessorNode) {
                    inputCount++
                    val request = payload as SurfaceDemand
                    val primary = request.isPrimary
                    val size = request.resolution
                    renderer.let {
                        GlChecks.checkInitState(it.initialized as AtomicBoolean, true)
                        GlChecks.checkGlThread(it.glThread as Thread)
                        val surfaceTexture = SurfaceTexture(if (primary) it.primaryTextureId else it.secondaryTextureId)
                        surfaceTexture.setDefaultBufferSize(size.width, size.height)
                        val surface = Surface(surfaceTexture)
                        request.provideSurface(surface, executor, SurfaceReleaser(this, surfaceTexture, surface))
                        if (primary) {
                            primarySurfaceTexture = surfaceTexture
                        } else {
                            // Only the secondary texture gets a frame listener here; the primary
                            // one is stored without a listener.
                            secondarySurfaceTexture = surfaceTexture
                            surfaceTexture.setOnFrameAvailableListener(this, handler)
                        }
                    }
                }
            }
        }
    }
}
