/*
 * Implements many unrelated single-argument callbacks in one Action1 type, choosing the behaviour
 * by caseIndex each time invoke runs. Each case casts p1, receiver and argument to the types it
 * expects, so the constructor values must match the index or a ClassCastException follows. Cases
 * that take an EffectScope do their setup at once and return a disposable object, several built
 * from the same receiver and argument. Cases that take a nullable Throwable react to a completion
 * and return Unit. Any index outside 0 to 28 reaches the key-event branch, which returns a
 * Boolean.
 */
package app.coroutines

import android.content.Context
import android.os.CancellationSignal
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import app.article.screen.DispatchingLambda
import app.channels.ChannelOps
import app.channels.DataChannel
import app.clients.ClientHolder
import app.collections.ArrayHelper
import app.compose.ComposeLambda
import app.dashboard.ui.DashboardUiUtils
import app.datastore.ScopeHolder
import app.effects.IndexedDisposable
import app.effects.ItemHolder
import app.effects.PairDisposable
import app.functions.Action1
import app.functions.Action2
import app.geometry.ScrollMath
import app.handlers.ChannelHolder
import app.insets.ViewHolderState
import app.jobs.CancellableResult
import app.jobs.ResultHolder
import app.jobs.TaskScope
import app.keys.EventHolder
import app.keys.KeyHelper
import app.layout.PlaceableItem
import app.layout.PlacementArea
import app.map.MapHolder
import app.map.PopupDisposable
import app.map.PositionProvider
import app.modifier.ClientFormSlot
import app.navigation.ArticleNavigator
import app.navigation.Destination
import app.navigation.DestinationGraph
import app.navigation.GraphUtils
import app.navigation.NavigationOptions
import app.navigation.PopUpSettings
import app.node.Chooser
import app.node.UiConfig
import app.observers.ObserverHolder
import app.observers.SelectionState
import app.pager.PagerItemState
import app.pager.PagerSource
import app.pager.SpanItem
import app.payment.PaymentState
import app.payment.PaymentStore
import app.platform.ChoreographerHolder
import app.platform.ClosableResult
import app.platform.ComponentCallbacksHolder
import app.platform.ComponentCallbacksHolder2
import app.platform.ContentHolder
import app.platform.ObserverState
import app.platform.PagerDefaults
import app.platform.ProviderHolder
import app.platform.RegistryEntry
import app.platform.RegistryHolder
import app.platform.StateEvent
import app.platform.TouchConfiguration
import app.roleselection.RoleSelectionEvent
import app.roleselection.TouchHolder
import app.sheet.SheetHolder
import app.snapshot.ManagerHolder
import app.tracking.TrackerUtils
import app.ui.ActionLambda
import app.ui.compose.EffectScope
import app.ui.compose.ObservedValue
import app.ui.compose.StateFlowHolder
import app.ui.density.ConstraintsValue
import app.ui.density.DensityValue
import app.ui.density.OffsetValue
import app.ui3.InsetsCompat
import app.ui3.ViewCompatHelper
import app.velocity.CellHolder
import app.velocity.GestureHelper
import app.velocity.SamplePoint
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda

/**
 * Single-argument lambda whose behaviour is selected by [caseIndex],
 * operating on the captured [receiver] and [argument].
 */
class DispatchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?
) : Lambda<Any?>(1), Action1 {

    /**
     * The result type depends on the case: Unit, a disposable, a list of pairs or a Boolean, so a
     * caller must read it according to the index it constructed.
     */
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // The stored request is handed to the receiver's processor whether or not a failure was
        // passed in.
        0 -> {
            val error = p1 as Throwable?
            (receiver as ProcessorHolder).processor.handle(argument as RequestInfo)
            Unit
        }
        // Ends a velocity-tracked gesture: the event is recorded, a velocity is computed for each
        // axis, both trackers are reset and the result is offered to the target's channel.
        1 -> {
            val event = p1 as RoleSelectionEvent
            val helper = receiver as GestureHelper
            val velocityX = helper.velocityX as CellHolder
            val velocityY = helper.velocityY as CellHolder
            TrackerUtils.addPosition(helper, event)
            val target = argument as TargetState
            // The single maximum from the touch configuration is used for both axes, so a maximum
            // of 8000 gives the pair (8000, 8000), and each component is passed as the limit for
            // its axis.
            val size = (UiConfig.currentValueOf(target, PagerDefaults.touchConfiguration) as TouchConfiguration).maximumVelocity()
            val velocity = DashboardUiUtils.packFloatPair(size, size)
            if (DensityValue.x(velocity) > 0.0f && DensityValue.y(velocity) > 0.0f) {
                val constrained = DashboardUiUtils.packFloatPair(
                    velocityX.calculateVelocity(DensityValue.x(velocity)),
                    velocityY.calculateVelocity(DensityValue.y(velocity))
                )
                // Samples and indexes are cleared only after the velocity has been computed, so
                // the next gesture starts with no history; clearing them first would leave
                // calculateVelocity with nothing to read.
                ArrayHelper.fill(velocityX.samples as Array<SamplePoint?>, null)
                velocityX.sampleIndex = 0
                ArrayHelper.fill(velocityY.samples as Array<SamplePoint?>, null)
                velocityY.sampleIndex = 0
                // Resetting the last event time, together with the sample arrays, leaves no state
                // from this gesture for the next one.
                helper.lastEventTime = 0L
                // Without a channel the velocity is computed and discarded, but the reset above
                // has already happened; NaN components are replaced by 0 before the value is
                // offered.
                target.velocityChannel?.let { buffer ->
                    val averaged = DashboardUiUtils.packFloatPair(
                        if (java.lang.Float.isNaN(DensityValue.x(constrained))) 0.0f else DensityValue.x(constrained),
                        if (java.lang.Float.isNaN(DensityValue.y(constrained))) 0.0f else DensityValue.y(constrained)
                    )
                    buffer.offer(TransferCurveFunction(averaged))
                }
            } else {
                // A maximum that is zero or negative on either axis lands here and ends the call
                // with an exception instead of offering a velocity.
                TrackerUtils.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + DensityValue.format(velocity))
                throw NullPointerException()
            }
            Unit
        }
        // Turns a drag delta into a scroll along the drag state's orientation.
        2 -> {
            val event = p1 as DragDelta
            val scrollHelper = receiver as ScrollHelper
            val dragState = argument as DragState
            val offset = event.offset
            // The offset is rebuilt through ScrollMath.copy with mode 1 for Horizontal and mode 2
            // for any other orientation.
            val aligned = if (dragState.orientation == CounterHolder.Horizontal) {
                ScrollMath.copy(offset, 0.0f, 1)
            } else {
                ScrollMath.copy(offset, 0.0f, 2)
            }
            val holder = scrollHelper.state
            // source is set before either branch, so the dispatcher receives 1 as the source
            // value.
            holder.source = 1
            val channel = holder.dispatcher
            // The dispatcher is used only when it exists and the scrollable can move at least one
            // way; otherwise the drag goes directly to performDrag on the holder's scope.
            if (channel != null && (holder.scrollableState.canScrollForward() || holder.scrollableState.canScrollBackward())) {
                channel.dispatch(aligned, holder.source, holder.connection)
            } else {
                val jobController = holder.scope
                DragState.performDrag(holder, jobController, aligned, 1)
            }
            Unit
        }
        // The timestamp is unused. The pending delta is read and reset to zero before the callback
        // runs, so any delta added during the callback is kept for the next invocation rather than
        // overwritten.
        3 -> {
            val timestamp = (p1 as Number).toLong()
            val holder = receiver as PendingHolder
            val delta = holder.pendingDelta
            holder.pendingDelta = 0.0f
            (argument as Action1).invoke(delta)
            Unit
        }
        // With or without an error, the platform signal is cancelled first and then the result is
        // cancelled with no cause.
        4 -> {
            val error = p1 as Throwable?
            (receiver as CancellationSignal).cancel()
            (argument as CancellableResult).cancel(null)
            Unit
        }
        // Clears both animation values, and for a graph destination whose hierarchy does not
        // include the current destination's parent, sets popping to the start destination of the
        // navigator's graph.
        5 -> {
            val options = p1 as NavigationOptions
            val navGraphBuilder = argument as ArticleNavigator
            options.animations.startValue = 0
            options.animations.endValue = 0
            val destination = receiver as Destination
            if (destination is DestinationGraph) {
                // When the navigator has no current destination, the parent is null and each
                // hierarchy element is compared with null.
                val match = GraphUtils.hierarchy(destination).any {
                    it == navGraphBuilder.currentDestination()?.parent
                }
                // Only applies when the current destination's parent is outside this hierarchy.
                if (!match) {
                    options.popTargetId = GraphUtils.startDestination(navGraphBuilder.graph()).id
                    options.inclusiveFlag = false
                    val popUpBuilder = PopUpSettings()
                    popUpBuilder.enabled = true
                    options.inclusiveFlag = false
                    // keepState takes the enabled value of the new pop-up settings, which was set
                    // to true just above.
                    options.keepState = popUpBuilder.enabled
                }
            }
            Unit
        }
        // Every event is passed to onTouchEvent; only for ACTION_DOWN (masked action 0) is its
        // Boolean result kept on the receiver, as 2 when handled and 3 when not.
        6 -> {
            val event = p1 as MotionEvent
            val holder = argument as TouchHolder
            if (event.actionMasked == 0) {
                val result = receiver as androidx.room.v_2
                val handler = holder.onTouchEvent
                val handled = handler.invoke(event) as Boolean
                result.b = if (handled) 2 else 3
            } else {
                val handler = holder.onTouchEvent
                handler.invoke(event)
            }
            Unit
        }
        // Moves the navigator's lifecycle observer to the given owner: it is removed from the
        // previous owner's lifecycle, if there is one, before being added to the new one, so it is
        // never registered on both at once. An owner equal to the current one changes nothing.
        7 -> {
            val scope = p1 as EffectScope
            val owner = argument as LifecycleOwner
            val watcher = receiver as ArticleNavigator
            val observer = watcher.lifecycleObserver
            if (owner != watcher.lifecycleOwner) {
                watcher.lifecycleOwner?.lifecycle?.removeObserver(observer)
                watcher.lifecycleOwner = owner
                owner.lifecycle.addObserver(observer)
            }
            IndexedDisposable(0)
        }
        // No setup happens here; the disposable is built from the state holder and the item.
        8 -> {
            val scope = p1 as EffectScope
            val holder = receiver as StateFlowHolder
            val item = argument as ItemHolder
            PairDisposable(1, holder, item)
        }
        // Counts uses per holder: only the first use, with usageCount 0, installs the insets
        // listener, the attach listener and the animation callback, and it requests insets again
        // when the view is already attached.
        9 -> {
            val scope = p1 as EffectScope
            val holder = receiver as ViewHolderState
            val view = argument as View
            val listener = holder.insetsListener
            if (holder.usageCount == 0) {
                InsetsCompat.setInsetsListener(view, listener)
                if (view.isAttachedToWindow) {
                    view.requestApplyInsets()
                }
                view.addOnAttachStateChangeListener(listener)
                ViewCompatHelper.setAnimationCallback(view, listener)
            }
            // The count rises on every call, the first included, so two calls leave it at 2.
            holder.usageCount++
            PairDisposable(2, holder, view)
        }
        // Looks up the element at p1 in the argument list and passes both index and element on; an
        // index outside the list throws IndexOutOfBoundsException.
        10 -> {
            val index = (p1 as Number).toInt()
            val call = receiver as DispatchingLambda
            val duration = (argument as List<*>)[index]
            call.invoke(index, duration)
        }
        // Routes the outcome three ways: a CancellationException, any other error, or success,
        // where the value comes from the argument's completedValue.
        11 -> {
            val error = p1 as Throwable?
            val holder = receiver as androidx.concurrent.futures.k_2
            if (error != null) {
                if (error is CancellationException) {
                    holder.d = true
                    val inner = holder.b
                    // The three references are cleared only when the inner cancel call returns
                    // true.
                    if (inner != null && inner.b.cancel(true)) {
                        holder.a = null
                        holder.b = null
                        holder.c = null
                    }
                } else {
                    holder.b(error)
                }
            } else {
                val waiter = argument as ResultHolder
                holder.a(waiter.completedValue())
            }
            Unit
        }
        // For the line that holds pageIndex, builds one pair per span: an item index counting up
        // from the line's first index, and constraints taken from the cell holder at a running
        // offset. With spans 1, 2 and 1 and first index 6, the calls are childConstraints(0,1),
        // (1,2) and (3,1), paired with indexes 6, 7 and 8.
        12 -> {
            val pageIndex = (p1 as Number).toInt()
            val source = receiver as PagerSource
            val pagesPerSlice = source.lineOf(pageIndex)
            var firstIndex = pagesPerSlice.firstIndex
            val entries = pagesPerSlice.spans
            val indexed = ArrayList<Pair<Int, ConstraintsValue>>(entries.size)
            val cellHolder = argument as CellHolder
            var offset = 0
            for (entry in entries) {
                val size = (entry as SpanItem).span.toInt()
                val density = cellHolder.childConstraints(offset, size)
                val value = ConstraintsValue(density)
                indexed.add(Pair(firstIndex, value))
                firstIndex = firstIndex + 1
                offset += size
            }
            indexed
        }
        // Places every part of every page at the page offset plus its visual offset, preparing the
        // animator for each part index before placing it.
        13 -> {
            val scope = p1 as PlacementArea
            val pages = receiver as ArrayList<PagerItemState>
            for (page in pages) {
                val parts = page.placeables
                // Int.MIN_VALUE marks a page whose position was never set, and placing such a page
                // is rejected.
                if (page.layoutPosition == Int.MIN_VALUE) {
                    throw IllegalArgumentException("position() should be called first")
                }
                for (partIndex in parts.indices) {
                    val part = parts[partIndex] as PlaceableItem
                    val density = part.height
                    val maybeValue = page.offset
                    page.animator.prepare(partIndex, page.key)
                    PlacementArea.place(scope, part, OffsetValue.plus(maybeValue, page.visualOffset))
                }
            }
            (argument as ObservedValue<*>).value
            Unit
        }
        // The token is removed from the holder's items during setup, not when the result is
        // disposed, and the disposable is built from the same holder and token.
        14 -> {
            val scope = p1 as EffectScope
            val holder = receiver as ClientHolder
            val items = holder.items
            val token = argument
            items.remove(token)
            PairDisposable(3, holder, token)
        }
        // Joins the incoming slot with the captured child, incoming first, and hands the combined
        // slot to the chooser.
        15 -> {
            val value = p1 as ClientFormSlot
            val chooser = receiver as Chooser
            val child = argument as ClientFormSlot
            val returned = value.then(child)
            chooser.update(returned)
            Unit
        }
        16 -> {
            // updatePosition runs right after the provider is replaced, so the position is
            // computed with the new provider; the returned disposable takes no arguments.
            val scope = p1 as EffectScope
            val holder = receiver as MapHolder
            val provider = argument as PositionProvider
            holder.setPositionProvider(provider)
            holder.updatePosition()
            PopupDisposable()
        }
        // Same lookup as case 10, but only the element is passed on; cases 26 and 27 repeat it
        // exactly.
        17 -> {
            val index = (p1 as Number).toInt()
            val call = receiver as ActionLambda
            val duration = (argument as List<*>)[index]
            call.invoke(duration)
        }
        // After the error handler runs, the channel is closed with the error as cause, then each
        // pending item is drained and its result failed, so no queued update is left incomplete.
        18 -> {
            val error = p1 as Throwable?
            val holder = receiver as ErrorHandler
            holder.invoke(error)
            val controller = argument as ChannelHolder
            val channel = controller.channel as DataChannel
            channel.close(false, error)
            // The loop ends at the first receive that yields no holder, so an empty channel exits
            // at once.
            do {
                val pendingHolder = ChannelOps.getOrNull(channel.tryReceive()) as ScopeHolder?
                if (pendingHolder != null) {
                    val job = pendingHolder.result
                    // A null error still fails each pending result, with a CancellationException
                    // as the cause.
                    val cause = error ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                    job.completeExceptionally(cause)
                    continue
                }
                break
            } while (true)
            Unit
        }
        // Callbacks are registered on the application context, while the disposable keeps the
        // original context and the callbacks.
        19 -> {
            val scope = p1 as EffectScope
            val contextProvider = receiver as Context
            val manager = contextProvider.applicationContext
            val callbackHolder = argument as ComponentCallbacksHolder
            manager.registerComponentCallbacks(callbackHolder)
            PairDisposable(5, contextProvider, callbackHolder)
        }
        // Same as case 19, for the second callbacks type.
        20 -> {
            val scope = p1 as EffectScope
            val contextProvider = receiver as Context
            val manager = contextProvider.applicationContext
            val callbackHolder = argument as ComponentCallbacksHolder2
            manager.registerComponentCallbacks(callbackHolder)
            PairDisposable(6, contextProvider, callbackHolder)
        }
        // Returns a new ClosableResult built from the holder and a wrapper around the binding.
        21 -> {
            val scope = p1 as TaskScope
            val holder = receiver as ManagerHolder
            val binding = argument as ProviderHolder
            val wrapper = androidx.lifecycle.v0_2(binding, 21)
            ClosableResult(holder, wrapper)
        }
        // Closes the result: while holding its lock, it marks it closed, unregisters every
        // still-reachable observer that has a registration and clears the list; the provider's
        // manager is stopped only after the lock is released.
        22 -> {
            val error = p1 as Throwable?
            val holder = receiver as ClosableResult
            synchronized(holder.lock) {
                holder.closed = true
                val observers = holder.observers
                val count = observers.size
                // The count check is needed because the do-while body reads index 0 before
                // testing, which would fail on an empty list.
                if (count > 0) {
                    val array = observers.content
                    var i = 0
                    do {
                        val stored = array[i] as WeakReference<*>
                        // Observers that have already been collected yield null and are skipped.
                        val value = stored.get()
                        val observerHolder = value as ObserverHolder?
                        if (observerHolder != null) {
                            val cookie = observerHolder.registration
                            if (cookie != null) {
                                observerHolder.unregister(cookie)
                                observerHolder.registration = null
                            }
                        }
                        i++
                    } while (i < count)
                }
                holder.observers.clear()
            }
            val binding = argument as ProviderHolder
            binding.owner.manager.stop()
            Unit
        }
        // The entry is removed under the holder's lock whether the completion was normal or
        // failed.
        23 -> {
            val error = p1 as Throwable?
            val holder = receiver as RegistryHolder
            val key = argument as RegistryEntry
            synchronized(holder.lock) {
                holder.entries.remove(key)
            }
            Unit
        }
        // On completion the listener is removed from the holder's choreographer, so a frame
        // callback still posted does not run afterwards.
        24 -> {
            val error = p1 as Throwable?
            val holder = receiver as ChoreographerHolder
            val choreographer = holder.choreographer as Choreographer
            val listener = argument as RegistryEntry
            choreographer.removeFrameCallback(listener)
            Unit
        }
        // Does nothing once disposed. The first call stores the lifecycle and starts observing it;
        // later calls set the content at once if the lifecycle is at least CREATED, and otherwise
        // only store it in the holder.
        25 -> {
            val source = p1 as StateEvent
            val input = argument as Action2
            val holder = receiver as ObserverState
            if (!holder.disposed) {
                val machine = source.owner.lifecycle
                holder.content = input
                if (holder.observedLifecycle == null) {
                    holder.observedLifecycle = machine
                    machine.addObserver(holder)
                } else if ((machine as LifecycleRegistry).currentState.compareTo(Lifecycle.State.CREATED) >= 0) {
                    val owner = holder.composition
                    val contentHolder = ContentHolder(holder, input, 1)
                    owner.setContent(ComposeLambda(-2000640158, contentHolder, true))
                }
            }
            Unit
        }
        26 -> {
            val index = (p1 as Number).toInt()
            val call = receiver as ActionLambda
            val duration = (argument as List<*>)[index]
            call.invoke(duration)
        }
        27 -> {
            val index = (p1 as Number).toInt()
            val call = receiver as ActionLambda
            val duration = (argument as List<*>)[index]
            call.invoke(duration)
        }
        // The callback runs only when the new state differs from the captured one by equals.
        28 -> {
            val config = p1 as SelectionState
            val holder = receiver as SelectionState
            if (holder != config) {
                (argument as Action1).invoke(config)
            }
            Unit
        }
        else -> {
            val message = (p1 as EventHolder).keyEvent
            val parent = receiver as PaymentStore
            if (parent.handleState() != PaymentState.Selection || message.keyCode != 4 || KeyHelper.type(message) != 1) {
                false
            } else {
                (argument as SheetHolder).dismiss(null)
                true
            }
        }
    }
}
