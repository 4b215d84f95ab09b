/*
 * Packs many unrelated coroutine bodies into one suspend lambda that takes a receiver and a
 * continuation; caseIndex picks the body, and the captured values live in firstArg, secondArg,
 * thirdArg and scope. A caller builds an instance through one of the constructors, then invoke or
 * create copies those captured values into a fresh instance bound to the receiver and completion,
 * and invokeSuspend starts with Unit. Each body is a state machine that stores its next resume
 * point in label before every suspending call and reuses firstArg and scope to keep locals alive
 * until it is resumed. Resuming with a label that the chosen body does not handle throws
 * IllegalStateException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutines

import android.graphics.Rect
import android.util.Log
import android.view.ScrollCaptureSession
import backhandling.BackHandlerState
import backhandling.CompletionMarker
import backprogress.BackProgressSession
import capture.ScrollCaptureHandler
import channelsupport.ChannelSupport
import clients.ClientMessage
import app.ui.clients.ClientsViewModel
import com.ixdenor.app.data.license.DeviceLicenseManager
import com.ixdenor.app.data.license.LicenseInfo
import com.ixdenor.app.data.local.clients.firestores.IClientsRepository
import com.ixdenor.app.data.local.professionals.firestores.ProfessionalsRepository
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.data.model.Professional
import conversions.GeometryConverters
import app.dashboard.ProfessionalRegistrationViewModel as DashboardViewModel
import details.DetailsUiState
import details.DetailsViewModel
import editor.EditorUiState
import editor.EditorViewModel
import events.RecordEvent
import events.SimpleAction
import firebase.FirestoreAccess
import flowinternals.SharedFlowBase
import flowinternals.TransformLatestFlow
import flows.ChannelSource
import flows.CompletionFlow
import flows.FilteredFlow
import flows.FlowOperators
import flows.SubscriberCheck
import flows.WhileSubscribedCommand
import geometry.IntBounds
import gestures.GestureInputScope
import interaction.GestureHandler
import interaction.ValueCollector
import java.util.Date
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import jobs.CoroutineHelpers
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import layout.LayoutInfo
import listing.ListingUiState
import listing.ListingViewModel
import location.LocationUiState
import location.LocationViewModel
import locking.LockHandle
import locking.SimpleMutex
import mutation.MutationPriority
import platform.AnimationPolicy
import platform.PlatformScope
import pointer.PointerSupport
import ranges.ValueRange
import scrolling.ScrollPosition
import session.SessionCallbacks
import session.SessionConfig
import sessions.ActiveSession
import snackbar.MessageHost
import snapshots.ValueReader
import state.MutableValue
import state.StateSupport
import swipe.AnimationClock
import swipe.AnimationSupport
import swipe.IdleCheck
import swipe.LockSupport
import swipe.SeekAnimationTask
import swipe.SwipeAnimationSpec
import swipe.SwipeState
import swipe.TimedAnimation
import swipe.TransitionState
import transitions.FrameTask
import transitions.TransitionTarget

/**
 * Suspend lambda whose body is selected by [caseIndex]; [label] records where to resume.
 */
class MultiActionCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the running body: 0 means the body has not started, and each suspending call
     * first sets the positive value its continuation must see. Every body checks this before it
     * reads result, so a resume that arrives before invoke fails fast.
     */
    @JvmField
    var label = 0

    /**
     * Fixed for the life of the instance; it selects the branch in invokeSuspend and the
     * constructor that create copies into.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Mutable because several bodies overwrite it with a local that must outlive a suspension:
     * case 2 parks its block here, case 12 the possibly re-keyed client and pollProgress its
     * FloatRef.
     */
    @JvmField
    var firstArg: Any? = null

    /**
     * Read-only captured value; each body casts it to its own expected type, so a constructor call
     * with the wrong type fails only when that body runs.
     */
    @JvmField
    val secondArg: Any?

    @JvmField
    val thirdArg: Any?

    @JvmField
    var scope: Any? = null

    /**
     * Builds the case-9 body, which replaces any previous session held in reference; create later
     * stores the receiver CoroutineScope in scope.
     */
    constructor(
        action: Function1<Any?, Any?>,
        reference: AtomicReference<Any?>,
        block: Function2<Any?, Any?, Any?>,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 9
        firstArg = action
        secondArg = reference
        thirdArg = block
    }

    /**
     * Case 16 launches sharing of upstream into shared according to the SharingStarted held in
     * firstArg. Eagerly collects at once (label 1). Lazily first waits for a subscription count
     * that SubscriberCheck accepts (label 2) and then collects (label 3). Any other strategy
     * becomes a stream of commands that is fed to collectLatest with a case-15 body (label 4).
     */
    private fun runCollection(result: Result<Any?>): Any? {
        val upstream = secondArg as Flow<Any?>
        val shared = thirdArg as SharedFlowBase
        val suspended = COROUTINE_SUSPENDED
        // Labels 1, 3 and 4 mark a finished collection, so they only rethrow a failure; label 2
        // means the wait for a subscriber ended and control falls through to the collection below.
        if (label != 0) {
            if (label == 1) {
                result.getOrThrow()
                return Unit
            }
            if (label != 2) {
                if (label != 3 && label != 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.getOrThrow()
                return Unit
            }
            // Resumed after the Lazily wait; continuing past this if-else starts the label-3
            // collection.
            result.getOrThrow()
        } else {
            result.getOrThrow()
            val started = firstArg as SharingStarted
            // SharingStarted.Eagerly and Lazily are compared by identity, so only those shared
            // singletons take these shortcuts; every other instance goes down the command path.
            if (started === SharingStarted.Eagerly) {
                label = 1
                if (upstream.collect(shared as FlowCollector<Any?>, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Command path: the strategy's commands are derived from the live subscription count,
            // filtered and de-duplicated twice, so an unchanged command does not restart the
            // handler.
            if (started !== SharingStarted.Lazily) {
                val subscriptionCount = shared.subscriptionCount
                val command = WhileSubscribedCommand(started, null)
                // The started strategy is applied to the subscription count through a
                // transform-latest flow with an empty context and a suspending buffer.
                val latest = TransformLatestFlow(
                    command, subscriptionCount, EmptyCoroutineContext, -2, BufferOverflow.SUSPEND
                )
                val filter = SimpleAction(2, null, 4)
                val commands = FlowOperators.distinctUntilChanged(
                    FlowOperators.distinctUntilChanged(FilteredFlow(latest, filter, 0))
                )
                // Each command runs in a new case-15 body, which receives the upstream, the shared
                // flow and the initial value kept in scope so that a reset command can re-emit it.
                val task = MultiActionCoroutine(upstream, shared as MutableSharedFlow<Any?>, scope, null)
                label = 4
                if (FlowOperators.collectLatest(commands, task, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Lazily path: sharing begins only after the first subscriber appears and is never
            // stopped afterwards.
            val subscriptionCount = shared.subscriptionCount
            val check = SubscriberCheck(2, null)
            label = 2
            if (FlowOperators.first(subscriptionCount, check, this) === suspended) {
                return suspended
            }
        }
        // Reached both directly when the first subscriber check returns without suspending and
        // after resuming at label 2.
        label = 3
        if (upstream.collect(shared as FlowCollector<Any?>, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Case 18 shows the editor's pending message once and then clears it. It returns immediately
     * if the state holds no message. Otherwise it suspends in MessageHost.showMessage and clears
     * the message only after that call returns, so a cancellation during display leaves the
     * message in the state.
     */
    private fun syncPendingState(result: Result<Any?>): Any? {
        val viewModel: EditorViewModel
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            viewModel = scope as EditorViewModel
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // A null message ends the coroutine at once, with no host call and no state change.
            val message = ((firstArg as MutableValue<*>).value as EditorUiState).message ?: return Unit
            val host = secondArg as MessageHost
            viewModel = thirdArg as EditorViewModel
            // The view model is parked in scope, because after the suspension only scope survives
            // to reach the clearing step.
            scope = viewModel
            label = 1
            if (MessageHost.showMessage(host, message, this, 6) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // update rewrites the state atomically, so fields changed by other writers meanwhile are
        // kept and only message is reset to null.
        viewModel.uiState.update { it.copy(message = null) }
        return Unit
    }

    /**
     * Case 19 animates a swipe state to the target value held in scope and then notifies the
     * listener. If the current value already equals the target, it returns with no animation and
     * no callback.
     */
    private fun notifyOnChange(result: Result<Any?>): Any? {
        val swipeState = firstArg as SwipeState
        if (label != 0) {
            if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            result.getOrThrow()
        } else {
            result.getOrThrow()
            // Equality uses ==, so a target that equals the current value returns before the spec
            // is read or the listener is called.
            if (scope == swipeState.currentValueState.value) return Unit
            val target = scope
            val spec = (secondArg as MutableValue<*>).value as SwipeAnimationSpec
            label = 1
            // The animation spec is read from its MutableValue just before animating, so changes
            // made afterwards do not affect this run.
            if (SwipeState.animateTo(swipeState, target, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The callback is read after the animation ends, so the latest listener is used; it gets
        // swipeState.currentValue, not the requested target, and a null callback is skipped.
        val onChanged = (thirdArg as MutableValue<*>).value as Function1<Any?, Any?>?
        onChanged?.invoke(swipeState.currentValue)
        return Unit
    }

    /**
     * Case 20 runs an endless per-frame loop: FrameTask receives the progress ref on every frame,
     * and whenever progress reaches 0.0f the loop waits, through a snapshot flow, for IdleCheck to
     * pass before it asks for the next frame. progress and the scope are stored in firstArg and
     * scope before each suspension. The method never completes normally; it ends only by
     * cancellation or by an exception from a frame or wait.
     */
    private fun pollProgress(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val progress: Ref.FloatRef
        val coroutineScope: CoroutineScope
        if (label != 0) {
            if (label != 1) {
                if (label != 2) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                progress = firstArg as Ref.FloatRef
                coroutineScope = scope as CoroutineScope
                result.getOrThrow()
            } else {
                progress = firstArg as Ref.FloatRef
                coroutineScope = scope as CoroutineScope
                result.getOrThrow()
                // Resumed after a frame (label 1): a zero progress means the idle wait must run
                // before the loop continues.
                if (progress.element == 0.0f) {
                    val values = StateSupport.snapshotFlow(ValueReader(coroutineScope, 7))
                    val check = IdleCheck(2, null)
                    scope = coroutineScope
                    firstArg = progress
                    label = 2
                    if (FlowOperators.first(values, check, this) === suspended) {
                        return suspended
                    }
                }
            }
        } else {
            result.getOrThrow()
            coroutineScope = scope as CoroutineScope
            // A new run starts at 1.0f, so the first frame never triggers the idle wait before
            // FrameTask has had a chance to update progress.
            progress = Ref.FloatRef()
            progress.element = 1.0f
        }
        // Each pass sets label 1 before asking for a frame; only a frame or wait that completes
        // without suspending keeps the loop running inline.
        while (true) {
            val task = FrameTask(secondArg as MutableValue<*>, thirdArg as AnimationClock, progress, coroutineScope, 4)
            scope = coroutineScope
            firstArg = progress
            label = 1
            if (context[AnimationPolicy.Key] != null) {
                throw ClassCastException()
            }
            if (StateSupport.frameClock(context).withFrameNanos(task, this) === suspended) {
                break
            }
            // The wait is needed only when the frame left progress at exactly 0.0f; any other
            // value goes straight on to the next frame.
            if (progress.element == 0.0f) {
                val values = StateSupport.snapshotFlow(ValueReader(coroutineScope, 7))
                val check = IdleCheck(2, null)
                scope = coroutineScope
                firstArg = progress
                label = 2
                if (FlowOperators.first(values, check, this) === suspended) {
                    break
                }
            }
        }
        // Reached only by leaving the loop through a suspension, so the caller always receives
        // COROUTINE_SUSPENDED.
        return suspended
    }

    /**
     * Copies this instance's captured values into a new instance tied to completion. Bodies that
     * use the receiver get it in scope; cases 6, 13, 17 and 19 instead carry their captured scope
     * value across, case 16 carries its initial value in scope, and the remaining cases ignore the
     * receiver.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (caseIndex) {
            // Case 0 needs the receiver CoroutineScope so that it can pass that scope's Job to the
            // scroll task.
            0 -> MultiActionCoroutine(firstArg, secondArg, thirdArg, continuation, 0).also { it.scope = value }
            1 -> MultiActionCoroutine(firstArg, secondArg, thirdArg, continuation, 1).also { it.scope = value }
            // Case 2 leaves firstArg and scope empty; its body fills them with the block and the
            // lock only while it runs.
            2 -> MultiActionCoroutine(secondArg, thirdArg, continuation, 2)
            3 -> MultiActionCoroutine(firstArg, secondArg, thirdArg, continuation, 3).also { it.scope = value }
            4 -> MultiActionCoroutine(firstArg, secondArg, thirdArg, continuation, 4).also { it.scope = value }
            5 -> MultiActionCoroutine(firstArg, secondArg, thirdArg, continuation, 5).also { it.scope = value }
            // Here scope is a captured value, the license manager, so it moves to the new instance
            // and the receiver is dropped.
            6 -> MultiActionCoroutine(scope, firstArg, secondArg, thirdArg, continuation, 6)
            7 -> MultiActionCoroutine(firstArg, secondArg, thirdArg, continuation, 7)
            8 -> MultiActionCoroutine(firstArg, secondArg, thirdArg, continuation, 8)
            // Case 9 goes through its own constructor so that caseIndex becomes 9; the receiver
            // becomes the scope whose job and value make up the session.
            9 -> MultiActionCoroutine(
                firstArg as Function1<Any?, Any?>,
                secondArg as AtomicReference<Any?>,
                thirdArg as Function2<Any?, Any?, Any?>,
                continuation
            ).also { it.scope = value }
            10 -> MultiActionCoroutine(firstArg, secondArg, thirdArg, continuation, 10)
            11 -> MultiActionCoroutine(firstArg, secondArg, thirdArg, continuation, 11).also { it.scope = value }
            12 -> MultiActionCoroutine(secondArg, thirdArg, continuation, 12).also { it.scope = value }
            13 -> MultiActionCoroutine(scope, firstArg, secondArg, thirdArg, continuation, 13)
            14 -> MultiActionCoroutine(firstArg, secondArg, thirdArg, continuation, 14)
            15 -> MultiActionCoroutine(
                firstArg as Flow<Any?>,
                secondArg as MutableSharedFlow<Any?>,
                thirdArg,
                continuation
            ).also { it.scope = value }
            // The initial value in scope goes with the copy, because runCollection later passes it
            // to each case-15 body.
            16 -> MultiActionCoroutine(
                firstArg as SharingStarted,
                secondArg as Flow<Any?>,
                thirdArg as MutableSharedFlow<Any?>,
                scope,
                continuation
            )
            17 -> MultiActionCoroutine(scope, firstArg, secondArg, thirdArg, continuation, 17)
            18 -> MultiActionCoroutine(firstArg, secondArg, thirdArg, continuation, 18)
            19 -> MultiActionCoroutine(scope, firstArg, secondArg, thirdArg, continuation, 19)
            20 -> MultiActionCoroutine(secondArg, thirdArg, continuation, 20).also { it.scope = value }
            else -> MultiActionCoroutine(firstArg, secondArg, thirdArg, continuation, 21)
        }
        return created as Continuation<Unit>
    }

    /**
     * Creates a bound copy and runs its first step. For cases 11 and 20 the caller always sees
     * COROUTINE_SUSPENDED, even if that first step returned another value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseIndex) {
        // Case 20 loops forever, and these two cases never hand back a direct result to the
        // caller.
        11, 20 -> {
            (create(p1, p2 as Continuation<*>) as MultiActionCoroutine).invokeSuspend(Result.success(Unit))
            COROUTINE_SUSPENDED
        }
        else -> (create(p1, p2 as Continuation<*>) as MultiActionCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Runs one step of the body selected by caseIndex; result is the value or failure from the
     * suspension that just ended, or Unit on the first call.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            // Case 0 scrolls a node into view. It marks the animation as running and runs a
            // ScopedTask inside the node's scroll mutex at default priority; on success it resumes
            // the queued requests. Whether the task finishes or fails, the shared cleanup below
            // clears the flags and cancels what remains in the queue, and it rethrows any failure.
            0 -> {
                val node = firstArg as ScrollIntoViewNode
                val queue = node.requestQueue
                val suspended = COROUTINE_SUSPENDED
                // A cancellation is kept apart from other failures so that cancelAll gets the
                // cause only for cancellation; any other failure passes null and is rethrown
                // afterwards.
                var cancellation: CancellationException? = null
                var failure: Throwable? = null
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    try {
                        result.getOrThrow()
                        queue.resumeAll()
                    } catch (e: CancellationException) {
                        cancellation = e
                        failure = e
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    result.getOrThrow()
                    // The Job of the receiver scope is captured before any suspension and handed
                    // to the scroll task.
                    val job = (scope as CoroutineScope).coroutineContext.job
                    try {
                        node.animationRunning = true
                        val mutex = node.scrollMutex
                        val priority = MutationPriority.Default
                        val animator = secondArg as ScrollAnimator
                        val spec = thirdArg as ScrollSpec
                        // The flag is set inside the try, so even a failure that happens while the
                        // mutation is being set up still reaches the cleanup that resets it.
                        val task = ScopedTask(animator, node, spec, job, null, 0)
                        label = 1
                        if (mutex.mutate(priority, task, this) === suspended) {
                            return suspended
                        }
                        // The non-suspending path resumes the queue here; the resumed path does
                        // the same inside the label-1 branch above.
                        queue.resumeAll()
                    } catch (e: CancellationException) {
                        cancellation = e
                        failure = e
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // cleanup runs on completion and on failure, not when suspending
                node.animationRunning = false
                // Runs after resumeAll on success, and is the only queue handling when the scroll
                // failed.
                queue.cancelAll(cancellation)
                node.trackingFocusedChild = false
                if (failure != null) throw failure
                return Unit
            }
            // Case 1 drives tap detection on the receiver GestureInputScope: forEachGesture
            // repeats the TapGestureTask, and the coroutine finishes when that call returns.
            1 -> {
                val inputScope = firstArg as GestureInputScope
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val coroutineScope = scope as CoroutineScope
                    // One PressTracker is made per invocation and shared by all gestures in the
                    // loop, not made new for each gesture.
                    val tracker = PressTracker(inputScope)
                    val onTap = secondArg as Function3<*, *, *, *>
                    val handler = thirdArg as GestureHandler
                    val task = TapGestureTask(coroutineScope, onTap, handler, tracker, null)
                    label = 1
                    if (PointerSupport.forEachGesture(inputScope, task, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Case 2 runs a block while holding a SimpleMutex. It first acquires the lock (label
            // 1), then runs the block inside coroutineScope (label 2), and it releases the lock
            // once on every exit that follows a successful acquisition: a synchronous throw, a
            // failure on resume, or a normal finish.
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                val lock: LockHandle
                if (label != 2) {
                    val block: SuspendBlock
                    if (label != 0) {
                        if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        block = firstArg as SuspendBlock
                        lock = scope as LockHandle
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val mutex = secondArg as SimpleMutex
                        block = thirdArg as SuspendBlock
                        // The mutex and block are parked in scope and firstArg because both are
                        // needed after lock resumes.
                        scope = mutex
                        firstArg = block
                        label = 1
                        // If acquiring fails, the failure comes through result.getOrThrow at label
                        // 1 before any unlock path is reached.
                        if (mutex.lock(null, this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                    }
                    val outcome: Any?
                    try {
                        // firstArg is cleared before the block runs, so the suspended state keeps
                        // only the lock that must be released.
                        val runner = BlockRunner(block, null, 1)
                        scope = lock
                        firstArg = null
                        label = 2
                        outcome = CoroutineHelpers.coroutineScope(runner, this)
                    } catch (e: Throwable) {
                        // A throw from the block that does not pass through a suspension still
                        // releases the lock before it propagates.
                        lock.unlock(null)
                        throw e
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                } else {
                    // Resumed after the block (label 2): a failed result releases the lock and is
                    // rethrown, and a successful one unlocks at the shared exit below.
                    lock = scope as LockHandle
                    try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // Shared normal exit, reached both when the block finished without suspending and
                // after its successful resume.
                lock.unlock(null)
                return Unit
            }
            // Case 3 switches to Dispatchers.Main.immediate and waits there for a task built from
            // the first two captured values, the receiver scope and the block in thirdArg.
            3 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val coroutineScope = scope as CoroutineScope
                    // The immediate Main dispatcher runs the task without re-dispatching when the
                    // caller is already on the main thread.
                    val dispatcher = Dispatchers.Main.immediate
                    val task = androidx.lifecycle.l0_2(
                        firstArg as androidx.lifecycle.p_2,
                        secondArg as androidx.lifecycle.o_2,
                        coroutineScope,
                        thirdArg as SuspendBlock,
                        null,
                        0
                    )
                    label = 1
                    if (CoroutineHelpers.withContext(dispatcher, task, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Case 4 runs, inside coroutineScope, a ScopedTask that gets the captured object in
            // firstArg, the receiver FlowCollector, the table-name array and the Callable; the
            // coroutine ends when that scope ends.
            4 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The receiver here is the collector of the enclosing flow, not a
                    // CoroutineScope.
                    val collector = scope as FlowCollector<*>
                    val database = firstArg as androidx.room.s_2
                    val tableNames = secondArg as Array<String>
                    val callable = thirdArg as Callable<*>
                    val task = ScopedTask(database, collector, tableNames, callable, null, 2)
                    label = 1
                    if (CoroutineHelpers.coroutineScope(task, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Case 5 moves a transition toward target. If the current value differs, it seeks the
            // running animation under the animation lock, or does nothing when no animation is
            // running. If the current value already equals target, it animates progress from its
            // current value down to 0.0f over a tween whose length scales with that progress.
            5 -> {
                val target = secondArg as TransitionTarget
                val state = firstArg as TransitionState
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val coroutineScope = scope as CoroutineScope
                val currentValue = state.currentValue
                val progress = state.progress
                // Label 1 is set before the null check; with no running animation the body returns
                // Unit without suspending.
                if (currentValue.value != target) {
                    label = 1
                    val animation = state.runningAnimation
                    if (animation != null &&
                        LockSupport.runLocked(
                            state.animationLock,
                            SeekAnimationTask(animation, state, target, null),
                            this
                        ) === suspended
                    ) {
                        return suspended
                    }
                    return Unit
                }
                // durationNanos is converted to whole milliseconds by integer division, for
                // example 300,000,000 ns gives 300 ms.
                val durationMillis = ((thirdArg as TimedAnimation).durationNanos.value as Number).toLong() / 1000000
                val from = progress.floatValue
                // The tween length is the remaining fraction of the full duration: progress 0.4
                // with 300 ms gives a 120 ms tween, and progress 0 gives 0 ms.
                val spec = AnimationSupport.tween((progress.floatValue * durationMillis).toInt(), 0, null, 6)
                val callback = ProgressCallback(coroutineScope, state, target, 2)
                label = 2
                // Each animated value goes to ProgressCallback, which holds the scope, state and
                // target.
                if (AnimationSupport.animate(from, 0.0f, spec, callback, this, 4) !== suspended) {
                    return Unit
                }
                return suspended
            }
            // Case 6 removes a device from the salon's license through the captured
            // DeviceLicenseManager in scope, then calls the callback in thirdArg. A failed removal
            // is rethrown by result.getOrThrow, so the callback runs only after a successful
            // removal.
            6 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val manager = scope as DeviceLicenseManager
                    val salonId = (firstArg as LicenseInfo).getSalonId()
                    val deviceId = secondArg as String
                    label = 1
                    if (manager.removeDevice(salonId, deviceId, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (thirdArg as Function0<*>).invoke()
                // The callback's return value is discarded, and the coroutine result is always
                // Unit.
                return Unit
            }
            // Case 7 hands a back-progress flow to the onBack handler and requires that the
            // handler collects it to the end. A disabled BackHandlerState ends the coroutine at
            // once. The completed flag is set through CompletionMarker, and if it is still false
            // after onBack returns, IllegalStateException is thrown.
            7 -> {
                val completed: Ref.BooleanRef
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    completed = scope as Ref.BooleanRef
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // Enablement is checked only at the start; a change while onBack runs has no
                    // effect on this run.
                    if (!(firstArg as BackHandlerState).enabled) {
                        return Unit
                    }
                    completed = Ref.BooleanRef()
                    val onBack = secondArg as Function2<Any?, Any?, Any?>
                    val channel = (thirdArg as BackProgressSession).channel as Channel<*>
                    val source = ChannelSource(channel, true)
                    val marker = CompletionMarker(completed, null, 0)
                    // The session channel is wrapped as a flow source, and CompletionFlow sets the
                    // marker when that source completes.
                    val progressFlow = CompletionFlow(source, marker)
                    scope = completed
                    label = 1
                    // The flag ref is kept in scope so that the check after resumption reads the
                    // same object the marker writes.
                    if (onBack.invoke(progressFlow, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A handler that returns without draining the flow, or that stops early, fails
                // here even if it otherwise succeeded.
                if (!completed.element) {
                    throw IllegalStateException("You must collect the progress flow")
                }
                return Unit
            }
            // Case 8 does the same show-then-clear of a pending message as case 18, for
            // DetailsViewModel and DetailsUiState: it returns early when there is no message and
            // resets message to null only after the host finishes.
            8 -> {
                val viewModel: DetailsViewModel
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    viewModel = scope as DetailsViewModel
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val message = ((firstArg as MutableValue<*>).value as DetailsUiState).message ?: return Unit
                    val host = secondArg as MessageHost
                    viewModel = thirdArg as DetailsViewModel
                    scope = viewModel
                    label = 1
                    if (MessageHost.showMessage(host, message, this, 6) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                viewModel.uiState.update { it.copy(message = null) }
                return Unit
            }
            // Case 9 keeps at most one live session in the shared AtomicReference. It builds a
            // session from the receiver scope's job and action(scope), swaps it in, cancels and
            // joins any previous session's job (label 1), and only then runs block on the session
            // value (label 2). For example, if call B swaps itself in while call A is running, B
            // cancels A and waits for it, and A's exit loop sees that the slot holds B and leaves
            // it in place.
            9 -> {
                val reference = secondArg as AtomicReference<Any?>
                val suspended = COROUTINE_SUSPENDED
                val session: ActiveSession
                var failure: Throwable? = null
                var outcome: Any? = null
                // Label 2 is the resume after block: its outcome or failure is kept so that the
                // slot is released before the coroutine returns or throws.
                if (label == 2) {
                    session = scope as ActiveSession
                    try {
                        outcome = result.getOrThrow()
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    if (label != 0) {
                        if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        session = scope as ActiveSession
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val coroutineScope = scope as CoroutineScope
                        val job = coroutineScope.coroutineContext.job
                        // action is invoked synchronously with the receiver scope, before the
                        // previous session has been cancelled.
                        val value = (firstArg as Function1<Any?, Any?>).invoke(coroutineScope)
                        session = ActiveSession(job, value)
                        // The new session is published before the old one is stopped, so any later
                        // caller sees and cancels this one.
                        val previous = reference.getAndSet(session) as ActiveSession?
                        if (previous != null) {
                            // The previous job is cancelled with no cause, and join then waits
                            // until it has fully finished before block starts.
                            val previousJob = previous.job
                            scope = session
                            label = 1
                            previousJob.cancel(null)
                            // The new session is already in scope, so after join resumes the
                            // label-1 path goes straight to running block.
                            if (previousJob.join(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    // A failure from block, whether synchronous or on resume, is held in failure
                    // rather than thrown, so that the slot release below always runs for it.
                    try {
                        val block = thirdArg as Function2<Any?, Any?, Any?>
                        val value = session.value
                        scope = session
                        label = 2
                        outcome = block.invoke(value, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // release the slot only if it still holds this session
                while (!reference.compareAndSet(session, null) && reference.get() === session) {
                }
                // The failure is rethrown after the slot release; otherwise block's result becomes
                // the coroutine's result.
                if (failure != null) throw failure
                return outcome
            }
            // Case 10 is the location screen's version of the show-then-clear message flow used by
            // cases 8 and 18.
            10 -> {
                val viewModel: LocationViewModel
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    viewModel = scope as LocationViewModel
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val message = ((firstArg as MutableValue<*>).value as LocationUiState).message ?: return Unit
                    val host = secondArg as MessageHost
                    viewModel = thirdArg as LocationViewModel
                    scope = viewModel
                    label = 1
                    if (MessageHost.showMessage(host, message, this, 6) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                viewModel.uiState.update { it.copy(message = null) }
                return Unit
            }
            // Case 11 runs, inside coroutineScope, a ScopedTask that gets the receiver
            // PlatformScope, an action, a SessionConfig and SessionCallbacks; invoke always
            // reports COROUTINE_SUSPENDED for this case.
            11 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val platformScope = scope as PlatformScope
                    val action = firstArg as Function1<*, *>
                    val config = secondArg as SessionConfig
                    val callbacks = thirdArg as SessionCallbacks
                    val task = ScopedTask(platformScope, action, config, callbacks, null, 9)
                    label = 1
                    if (CoroutineHelpers.coroutineScope(task, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                throw androidx.fragment.app.a0_2()
            }
            // Case 12 saves a client for the view model's salon. A null salonId is logged and
            // reported through messages, and nothing is saved. A blank id is replaced with a
            // random UUID before saving. The repository's Result is then logged as a success, or
            // logged and reported as a failure with its message.
            12 -> {
                var client = thirdArg as Client
                val viewModel = secondArg as ClientsViewModel
                val messages = viewModel.messages
                val salonId: String?
                val saveOutcome: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    client = firstArg as Client
                    salonId = scope as String
                    // The Result that arrives on resume is unwrapped, so saveOutcome has the same
                    // shape as a direct return from saveClient: either a value or a
                    // Result.Failure.
                    saveOutcome = (result.getOrThrow() as Result<*>).value
                } else {
                    result.getOrThrow()
                    salonId = viewModel.salonId
                    // The salonId is read once from the view model; a null stops the save before
                    // the repository is touched.
                    if (salonId == null) {
                        Log.e("ClientsViewModel", "VM_SAVE_ERROR: salonId es nulo.")
                        messages.value = ClientMessage("Error: Sal\u00f3n no identificado para guardar.")
                        return Unit
                    }
                    // Copying from thirdArg keeps every other field, for example a client with id
                    // "" is saved with a new UUID as its id.
                    if (client.id.isBlank()) {
                        client = (thirdArg as Client).copy(id = UUID.randomUUID().toString())
                    }
                    val id = client.id
                    val name = client.name
                    val active = client.isActive
                    Log.i(
                        "ClientsViewModel",
                        "VM_SAVE: Guardando cliente $id ($name) para sal\u00f3n $salonId. Active: $active"
                    )
                    val repository: IClientsRepository = viewModel.repository
                    scope = salonId
                    firstArg = client
                    label = 1
                    // salonId and the possibly re-keyed client are parked in scope and firstArg so
                    // that logs after resumption report the id that was actually saved.
                    saveOutcome = repository.saveClient_0E7RQCE(salonId, client, this)
                    if (saveOutcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // On success the repository value is cast to Client, and its id, not the local
                // copy's, is logged.
                if (saveOutcome !is Result.Failure) {
                    Log.i(
                        "ClientsViewModel",
                        "VM_SAVE: Cliente " + (saveOutcome as Client).id +
                            " guardado exitosamente. La UI se actualizar\u00e1 v\u00eda Flow."
                    )
                }
                // The outcome is wrapped back into a Result only to extract the exception; a
                // success gives null and skips the error report.
                val error = Result<Any?>(saveOutcome).exceptionOrNull()
                if (error != null) {
                    val id = client.id
                    val message = error.message
                    Log.e(
                        "ClientsViewModel",
                        "VM_SAVE_ERROR: No se pudo guardar el cliente (sal\u00f3n: $salonId, clienteID: $id): $message",
                        error
                    )
                    messages.value = ClientMessage("No se pudo guardar el cliente: " + error.message)
                }
                return Unit
            }
            // Case 13 fulfils a scroll-capture request: it converts the Rect to IntBounds,
            // captures the image through the handler in scope (label 1), and passes the returned
            // bounds back to the Consumer as a Rect.
            13 -> {
                val captured: Any?
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    captured = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val handler = scope as ScrollCaptureHandler
                    val session = firstArg as ScrollCaptureSession
                    val rect = secondArg as Rect
                    // Only the four edges are copied, in left, top, right, bottom order, matching
                    // the IntBounds constructor.
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    label = 1
                    // A failed capture is rethrown on resume, so the Consumer is not called in
                    // that case.
                    captured = ScrollCaptureHandler.captureImage(handler, session, bounds, this)
                    if (captured === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (thirdArg as Consumer<Any?>).accept(GeometryConverters.toRect(captured as IntBounds))
                // The returned bounds may differ from the requested rect; the Consumer receives
                // what the capture returned.
                return Unit
            }
            // Case 14 registers a professional. It sets isSaving, checks salonId, adds the record
            // (label 1), writes a local copy with the new id (label 2), refreshes (label 3), sends
            // a RecordEvent (label 4) and a closing action (label 5), and then clears the dialog
            // state. If the add returns a null id, the local write and refresh are skipped.
            14 -> {
                val specialty = thirdArg as String
                val name = secondArg as String
                val viewModel = firstArg as DashboardViewModel
                val dispatcher = viewModel.eventDispatcher
                val repository: ProfessionalsRepository = viewModel.professionalsRepository
                val salonId = viewModel.salonId
                val uiState = viewModel.uiState
                val suspended = COROUTINE_SUSPENDED
                // The labels this body sets are 0 through 5; any other value is rejected before
                // state is touched.
                if (label !in 0..5) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                if (label == 0) {
                    result.getOrThrow()
                    uiState.update { it.copy(isSaving = true) }
                }
                // next step to run: 3 = refresh, 4 = announce the new record, 5 = close, 6 = finish
                var step: Int
                // Any Exception from the add, the local write, the refresh or the sends is logged
                // and ends with errorMessage set and isSaving false.
                try {
                    if (label <= 1) {
                        val professional: Professional
                        val addOutcome: Any?
                        if (label == 0) {
                            Log.d("DashboardViewModel", "========================================")
                            Log.d("DashboardViewModel", "REGISTRANDO PROFESIONAL")
                            Log.d("DashboardViewModel", "========================================")
                            Log.d("DashboardViewModel", "SalonId: $salonId")
                            Log.d("DashboardViewModel", "Nombre: $name")
                            Log.d("DashboardViewModel", "Especialidad: $specialty")
                            // A blank salonId clears isSaving as well, so the form is not left in
                            // the saving state.
                            if (salonId.isBlank()) {
                                Log.e("DashboardViewModel", "\u274c salonId est\u00e1 vac\u00edo")
                                uiState.update {
                                    it.copy(
                                        errorMessage = "Error: No se pudo identificar el sal\u00f3n",
                                        isSaving = false
                                    )
                                }
                                return Unit
                            }
                            Log.d(
                                "DashboardViewModel",
                                "Firebase proyecto: " + FirestoreAccess.getInstance().app.options.projectId
                            )
                            // A blank specialty gives an empty list; otherwise the list holds the
                            // single trimmed specialty, and the name is trimmed the same way.
                            val specialties = if (!specialty.isBlank()) listOf(specialty.trim()) else emptyList()
                            professional = Professional(
                                salonId = viewModel.salonId,
                                name = name.trim(),
                                specialties = specialties,
                                isActive = true,
                                createdAt = Date()
                            )
                            scope = professional
                            label = 1
                            addOutcome = repository.addProfessional_0E7RQCE(salonId, professional, this)
                            if (addOutcome === suspended) {
                                return suspended
                            }
                        } else {
                            professional = scope as Professional
                            addOutcome = (result.getOrThrow() as Result<*>).value
                        }
                        // addOutcome is either the new id or a Result.Failure, as with the
                        // unwrapping done on resume at label 1.
                        if (addOutcome !is Result.Failure) {
                            val newId = addOutcome as String?
                            Log.d("DashboardViewModel", "\u2705 Profesional creado con ID: $newId")
                            // With a non-null id the local cache gets the record, now carrying
                            // that id, as "ADDED", and the next step is the refresh; with null id
                            // it goes straight to the event.
                            if (newId != null) {
                                val created = professional.copy(id = newId)
                                scope = null
                                label = 2
                                if (repository.updateLocalProfessional(salonId, created, "ADDED", this) === suspended) {
                                    return suspended
                                }
                                step = 3
                            } else {
                                step = 4
                            }
                        } else {
                            // An exception with no message is reported as "Error desconocido", and
                            // the add failure returns without touching the event channel.
                            val message = Result<Any?>(addOutcome).exceptionOrNull()?.message ?: "Error desconocido"
                            Log.e("DashboardViewModel", "\u274c Error al crear profesional: $message")
                            uiState.update { it.copy(errorMessage = "Error al registrar: " + message, isSaving = false) }
                            return Unit
                        }
                    } else {
                        result.getOrThrow()
                        // Resuming after step N-1 runs step N: label 2 gives step 3 (refresh), 3
                        // gives 4, 4 gives 5, and 5 gives 6, which skips every step and goes to
                        // the final update.
                        step = label + 1
                    }
                    // Steps 3 to 5 each run only if the step before them has finished, so a resume
                    // restarts exactly after the suspension that ended.
                    if (step == 3) {
                        label = 3
                        if (repository.refreshProfessionals_gIAlu_s(salonId, this) === suspended) {
                            return suspended
                        }
                        step = 4
                    }
                    // The event carries the trimmed name, not the raw input.
                    if (step == 4) {
                        val trimmedName = name.trim()
                        scope = null
                        label = 4
                        val event = RecordEvent("Profesional", 1, trimmedName, null)
                        if (ChannelSupport.send(dispatcher.channel, event, this) === suspended) {
                            return suspended
                        }
                        step = 5
                    }
                    // Uses the same dispatcher channel as the record event, after it, so receivers
                    // see the record before the closing action.
                    if (step == 5) {
                        label = 5
                        if (ChannelSupport.send(dispatcher.channel, SimpleAction(2, null, 0), this) === suspended) {
                            return suspended
                        }
                    }
                    // errorMessage, showAddDialog and isSaving are reset together in one update.
                    uiState.update { it.copy(errorMessage = null, showAddDialog = false, isSaving = false) }
                    Log.d("DashboardViewModel", "\u2705 Profesional registrado exitosamente")
                    return Unit
                } catch (e: Exception) {
                    // Catches Exception, not Throwable, so Errors still propagate.
                    Log.e("DashboardViewModel", "\u274c Excepci\u00f3n registrando profesional", e)
                    uiState.update { it.copy(errorMessage = "Error: " + e.message, isSaving = false) }
                    return Unit
                }
            }
            // Case 15 acts on one SharingCommand held in scope. START collects upstream into the
            // shared flow until that collection ends (label 1). STOP has no work of its own here.
            // STOP_AND_RESET_REPLAY_CACHE resets the replay cache when there is no initial value
            // in thirdArg, and otherwise emits that initial value.
            15 -> {
                val shared = secondArg as SharedFlowBase
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // The command comes in as the receiver through create, so each command handled
                    // by runCollection gets a fresh body.
                    when (scope as SharingCommand) {
                        SharingCommand.START -> {
                            val upstream = firstArg as Flow<Any?>
                            label = 1
                            if (upstream.collect(shared as FlowCollector<Any?>, this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                        // Nothing is emitted or reset; the replay cache is kept as it is.
                        SharingCommand.STOP -> {
                        }
                        // FlowOperators.NO_VALUE is compared by identity, so only that marker
                        // means that no initial value was given.
                        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                            if (thirdArg === FlowOperators.NO_VALUE) {
                                (shared as MutableSharedFlow<Any?>).resetReplayCache()
                            } else {
                                (shared as MutableSharedFlow<Any?>).tryEmit(thirdArg)
                            }
                        }
                    }
                }
                return Unit
            }
            // Case 16 delegates to runCollection, which keeps its own label scheme with values 1
            // to 4.
            16 -> return runCollection(result)
            // Case 17 collects a snapshot flow read from the captured ScrollPosition with a
            // ValueCollector that also gets the change callback, layout info and value range; the
            // coroutine lasts as long as that collection.
            17 -> {
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val position = scope as ScrollPosition
                    val onChange = firstArg as Function1<*, *>
                    val layoutInfo = secondArg as LayoutInfo
                    val range = thirdArg as ValueRange
                    label = 1
                    // The receiver is unused; scope holds the ScrollPosition that create carried
                    // over.
                    val outcome = StateSupport.snapshotFlow(ValueReader(position, 3))
                        .collect(ValueCollector(position, onChange, layoutInfo, range, 2), this)
                    if (outcome === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            // Case 18 is the editor screen's show-then-clear message flow.
            18 -> return syncPendingState(result)
            // Case 19 is the swipe animate-then-notify flow, with the target value held in scope.
            19 -> return notifyOnChange(result)
            // Case 20 is the per-frame progress loop, which only ever returns COROUTINE_SUSPENDED.
            20 -> return pollProgress(result)
            else -> {
                // Any other caseIndex runs the listing screen's version: it shows the state's
                // error field through the host and then sets that field to null.
                val viewModel: ListingViewModel
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    viewModel = scope as ListingViewModel
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // This variant reads error rather than message and passes 14 to showMessage
                    // where the other screens pass 6.
                    val message = ((firstArg as MutableValue<*>).value as ListingUiState).error ?: return Unit
                    val host = secondArg as MessageHost
                    viewModel = thirdArg as ListingViewModel
                    scope = viewModel
                    label = 1
                    if (MessageHost.showMessage(host, message, this, 14) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // The error is cleared by assigning a copy of the current value, not with update.
                val uiState = viewModel.mutableUiState
                uiState.value = uiState.value.copy(error = null)
                return Unit
            }
        }
    }

    /**
     * create uses this constructor for cases 6, 13, 17 and 19, whose scope is a captured value
     * rather than the receiver.
     */
    constructor(
        scopeArg: Any?,
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        scope = scopeArg
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * General constructor; the receiver, when needed, is put in scope later by create.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        firstArg = first
        secondArg = second
        thirdArg = third
    }

    /**
     * Leaves firstArg and scope null for bodies that fill them only while running, such as cases
     * 2, 12 and 20.
     */
    constructor(
        second: Any?,
        third: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int
    ) : super(2, completion) {
        this.caseIndex = caseIndex
        secondArg = second
        thirdArg = third
    }

    /**
     * Builds the case-15 body; initialValue in thirdArg is what a STOP_AND_RESET_REPLAY_CACHE
     * command re-emits.
     */
    constructor(
        upstream: Flow<Any?>,
        shared: MutableSharedFlow<Any?>,
        initialValue: Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 15
        firstArg = upstream
        secondArg = shared as SharedFlowBase
        thirdArg = initialValue
    }

    /**
     * Builds the case-16 body; the shared flow is stored as SharedFlowBase so that runCollection
     * can read its subscription count.
     */
    constructor(
        started: SharingStarted,
        upstream: Flow<Any?>,
        shared: MutableSharedFlow<Any?>,
        initialValue: Any?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        caseIndex = 16
        firstArg = started
        secondArg = upstream
        thirdArg = shared as SharedFlowBase
        // The initial value goes in scope, not thirdArg, so that create and runCollection can pass
        // it on to each case-15 body.
        scope = initialValue
    }
}
