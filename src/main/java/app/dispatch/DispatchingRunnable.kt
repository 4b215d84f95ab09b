/*
 * Runs one of many short jobs, usually posted to an executor or handler, with kind choosing which
 * cast of target and which work happen. Most branches make a single call on target, such as
 * cancelling a future, completing a completer with null, removing a listener or starting a task.
 * Several branches set or clear a flag or pending field on target before or after the work, which
 * later runs read. Kind 27 compares the current Compose semantics nodes with a stored snapshot,
 * reports text changes and then rebuilds the snapshot; kind 28 loads an emoji font through
 * loadEmojiFont.
 */
package app.dispatch

import android.content.Context
import android.graphics.Typeface
import android.os.Trace
import android.view.MotionEvent

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

import call.CallState

import camera.StreamConfig

import camera2.CameraController
import camera2.CameraStateCallback

import capture.ContentCaptureTracker

import checks.Preconditions

import com.google.firebase.appcheck.internal.DefaultTokenRefresher
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.core.TransactionRunner
import com.google.firebase.installations.FirebaseInstallations

import component.ActionReporter
import component.PendingAction

import effects.SurfaceProcessor

import emoji.FontLoader

import failures.CredentialFailure

import fontfiles.FontBuffers

import java.nio.MappedByteBuffer
import java.util.AbstractMap
import java.util.concurrent.ScheduledFuture

import persistence.EventStore
import persistence.StoreTask

import platform.ComposeHostView
import platform.NodeWithBounds
import platform.SemanticsChecker
import platform.SemanticsNodeCopy

import processing.OutputMap
import processing.OutputSurface
import processing.SurfaceEdge
import processing.SurfaceOutput

import report.Record

import selector.SelectorRequest

import semantics.PropertyKey
import semantics.SemanticsKeys

import stream.StreamTask
import stream.StreamWatcher

import tasks.PendingWork

import text.AnnotatedText

import tracing.TraceNames

import typeface.TypefaceLoader

/**
 * A [Runnable] whose work on [target] is chosen by [kind].
 */
@Suppress("UNCHECKED_CAST")
class DispatchingRunnable(
  val target: Any?,
  val kind: Int,
) :
  Runnable {

    /**
     * Builds the emoji typeface and metadata from a fetched font and reports
     * the result, or the failure, to the loader's callback.
     */
    private fun loadEmojiFont() {
        val loader = target as FontLoader
        // The method returns at once if no callback is registered. The lock is held only to read
        // or call the callback, so fetching and building the font happen outside it.
        synchronized(loader.lock) {
            if (loader.callback == null) {
                return
            }
        }
        try {
            val font = loader.fetchFont()
            val resultCode = font.resultCode
            if (resultCode == 2) {
                synchronized(loader.lock) {}
            }
            // Any non-zero result code, including 2, fails the load with that code in the message.
            if (resultCode != 0) {
                throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
            }
            // The trace sections are nested and each one ends in a finally block, so the outer
            // buildTypeface section closes even when creating the typeface or mapping the file
            // throws.
            val metadata = try {
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                val context: Context = loader.context
                val fonts = arrayOf(font)
                Trace.beginSection(TraceNames.truncate("TypefaceCompat.createFromFontInfo"))
                val typeface: Typeface? = try {
                    TypefaceLoader.impl.createFromFontInfo(context, fonts, 0)
                } finally {
                    Trace.endSection()
                }
                val buffer: MappedByteBuffer? = FontBuffers.map(loader.context, font.uri)
                if (buffer == null || typeface == null) {
                    throw RuntimeException("Unable to open file.")
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create")
                    // The resulting metadata record pairs the typeface with the metadata read from
                    // the mapped buffer.
                    Record(typeface, FontBuffers.readMetadata(buffer))
                } finally {
                    Trace.endSection()
                }
            } finally {
                Trace.endSection()
            }
            // The callback is read again under the lock because it may have been cleared while
            // loading; cleanUp runs after both success and failure.
            synchronized(loader.lock) {
                loader.callback?.onLoaded(metadata)
            }
            loader.cleanUp()
        } catch (e: Throwable) {
            synchronized(loader.lock) {
                loader.callback?.onFailed(e)
            }
            loader.cleanUp()
        }
    }

    override fun run() {
        when (kind) {
            0 -> {
                val textView = target as RequestProcessor
                // Clearing the pending runnable and taking any stored request happen under one
                // lock, so a stored request is submitted exactly once and then cleared.
                synchronized(textView.lock) {
                    textView.pendingRunnable = null
                    val request = textView.pendingRequest
                    if (request != null) {
                        textView.pendingRequest = null
                        textView.submit(request)
                    }
                }
            }

            1 -> (target as RequestRunner).runNext()
            2 -> {
                val record = target as Record
                (record.fourth as EventStore).runCriticalSection(DispatchingCallback(record, 5))
            }

            3 -> {
                val owner = target as ProcessLifecycleOwner
                val lifecycle = owner.f
                // ON_PAUSE is sent only when field b is zero, and it sets c; ON_STOP follows only
                // when field a is zero and c is set, and it then sets d, so a stop is never sent
                // before a pause.
                if (owner.b == 0) {
                    owner.c = true
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                }
                if (owner.a == 0 && owner.c) {
                    lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
                    owner.d = true
                }
            }

            4 ->
                (target as NodeLink).node as TaskNode

            5 -> (target as PendingWork).perform()
            6 -> {
                // The action runs at most once, because it is cleared after it runs; a null action
                // does nothing.
                val pendingAction = target as PendingAction
                val bitmapCacheCleanjobLatestVersionImpl = pendingAction.action
                if (bitmapCacheCleanjobLatestVersionImpl != null) {
                    bitmapCacheCleanjobLatestVersionImpl.run()
                    pendingAction.action = null
                }
            }

            7 -> ActionReporter.runPending(target as ActionReporter)
            8 -> {
                val cameraInternal = target as CameraStateCallback
                // The camera is closed with false only when its state equals 4; any other state is
                // left alone.
                if (cameraInternal.camera.state == 4) cameraInternal.camera.closeInternal(false)
            }

            9 -> {
                val cameraInternal = (target as CameraHandle).camera as CameraController
                // openInternal is called only when the controller's state equals 9.
                if (cameraInternal.state == 9) cameraInternal.openInternal()
            }

            10 -> (target as androidx.concurrent.futures.n_2).cancel(true)
            11 -> DefaultTokenRefresher.b(target as DefaultTokenRefresher)
            12 -> (target as ListenerRegistration).remove()
            13 -> TransactionRunner.b(target as TransactionRunner)
            14 -> FirebaseInstallations.d(target as FirebaseInstallations)
            15 ->
                (target as SelectorRequest).callback().onError(
                    CredentialFailure(
                        "Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.",
                        4
                    )
                )

            // Passing true allows the running task to be interrupted.
            16 -> (target as ScheduledFuture<*>).cancel(true)
            // Completes the future with null as its value.
            17 -> (target as CallbackToFutureAdapter.Completer<Any?>).set(null)
            18 -> {
                val watcher = target as StreamWatcher
                val node = watcher.node
                // The node's pending work runs only while its call is neither cancelled nor
                // closed, and the watcher's pending field is cleared in every case.
                if (node != null) {
                    val state = node.payload as CallState
                    if (!state.cancelled && !state.closed) {
                        node.runPending()
                    }
                }
                watcher.pending = null
            }

            19 -> (target as StreamTask).start()
            20 -> {
                val pointerHoverEventPlugin = target as ComposeHostView
                // The pending flag is cleared first, and then the stored event is replayed; a null
                // event throws NullPointerException, and any masked action other than
                // ACTION_HOVER_EXIT (10) throws IllegalStateException.
                pointerHoverEventPlugin.hoverExitPending = false
                val exit: MotionEvent = pointerHoverEventPlugin.lastHoverEvent!!
                if (exit.actionMasked != 10) throw IllegalStateException(
                    "The ACTION_HOVER_EXIT event was not cleared."
                )
                pointerHoverEventPlugin.handleMotionEvent(exit)
            }

            21 -> {
                val checker = target as SemanticsChecker
                // Layout is forced before the semantics check so that the check sees measured
                // nodes; the checking flag is reset only after both steps return.
                Trace.beginSection("measureAndLayout")
                try {
                    checker.view.measureAndLayout(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    checker.checkForSemanticsChanges()
                } finally {
                    Trace.endSection()
                }
                checker.checkingForSemanticsChanges = false
            }

            22 -> (target as OutputSurface).close()
            23 -> {
                val animatedImageDeferred = target as SurfaceEdge
                // closed is set before update runs, so update sees the surface edge as closed.
                animatedImageDeferred.closed = true
                animatedImageDeferred.update()
            }

            24 -> {
                val outputs: AbstractMap<*, *>? = (target as WorkCoordinator).outputs as OutputMap?
                if (outputs != null) {
                    for (output in outputs.values as Collection<SurfaceOutput>) {
                        output.invalidate()
                    }
                }
            }

            25 -> {
                val animatedImageDeferred = target as SurfaceProcessor
                // released is set before update runs, so update sees the processor as released.
                animatedImageDeferred.released = true
                animatedImageDeferred.update()
            }

            26 -> {
                val outputs: AbstractMap<*, *>? = (target as StreamConfig).outputs as OutputMap?
                if (outputs != null) {
                    for (output in outputs.values as Collection<SurfaceOutput>) {
                        output.invalidate()
                    }
                }
            }

            27 -> {
                val view = target as ContentCaptureTracker

                val contentInvalid = view.isActive()
                val oldSemanticsNodesCopy = view.previousNodes
                val root = view.hostView

                // Nothing happens unless the tracker is active. When it is, layout is forced,
                // removed and added nodes are reported against the previous root, text changes are
                // sent, and the snapshot is rebuilt.
                if (contentInvalid) {
                    root.measureAndLayout(true)
                    view.reportRemovedNodes(root.semanticsOwner.rootNode(), view.previousRoot)
                    view.reportAddedNodes(root.semanticsOwner.rootNode(), view.previousRoot)

                    // Report text changes of every node in the current map,
                    // walking its metadata words eight slots at a time.
                    val newState = view.currentNodes()
                    val newSemanticsNodeMap = newState.keys
                    val newSemanticsNodeMapKeyArray = newState.metadata
                    // The last metadata word is never scanned; for example, with 3 words, i takes
                    // only the values 0 and 1.
                    val lastIndex = newSemanticsNodeMapKeyArray.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = newSemanticsNodeMapKeyArray[i]
                            // This test on the whole word lets a word be skipped without looking
                            // at its bytes; otherwise the word's bytes are checked one at a time,
                            // starting from the low end.
                            if (slot.inv() shl 7 and slot and -9187201950435737472L != -9187201950435737472L) {
                                // For i below lastIndex the difference is negative and its inverse
                                // non-negative, which gives 8. At i equal to lastIndex, the
                                // inverse of 0 is -1, which gives 7.
                                val slotSize = 8 - (i - lastIndex).inv().ushr(31)
                                for (j in 0 until slotSize) {
                                    // A low byte below 128 marks slot i*8+j as holding a node; for
                                    // example, word 2, byte 3 reads key index 19.
                                    if (slot and 0xffL < 128L) {
                                        val nodeId = newSemanticsNodeMap[(i shl 3) + j]
                                        val oldNode = oldSemanticsNodesCopy.get(nodeId) as SemanticsNodeCopy?
                                        val newNode = newState.get(nodeId) as NodeWithBounds?
                                        val config = newNode?.node
                                        // A key with no node value is treated as a broken map: it
                                        // fails through Preconditions.fail and then throws.
                                        if (config == null) {
                                            Preconditions.fail("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val text = config.id
                                        val newConfig = config.config
                                        val oldConfig = newConfig.props
                                        // A node missing from the old snapshot reports its current
                                        // first text, or "null" if there is none, whenever its
                                        // config has a text key. A node that is already known
                                        // reports only when its first text has changed.
                                        if (oldNode == null) {
                                            for (entry in newConfig as Iterable<Map.Entry<*, *>>) {
                                                val key = entry.key
                                                if (key == SemanticsKeys.text) {
                                                    val newText = oldConfig[SemanticsKeys.text] as List<*>?
                                                    view.sendTextChange(
                                                        text,
                                                        (newText?.firstOrNull() as AnnotatedText?).toString()
                                                    )
                                                }
                                            }
                                        } else {
                                            for (entry in newConfig as Iterable<Map.Entry<*, *>>) {
                                                val key = entry.key as PropertyKey
                                                if (key == SemanticsKeys.text) {
                                                    val oldList = oldNode.config.props[SemanticsKeys.text] as List<*>?
                                                    val oldText = oldList?.firstOrNull() as AnnotatedText?
                                                    val newList = oldConfig[SemanticsKeys.text] as List<*>?
                                                    val newText = newList?.firstOrNull() as AnnotatedText?
                                                    if (oldText != newText) {
                                                        view.sendTextChange(text, newText.toString())
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifting by 8 brings the next slot's byte into the low
                                    // position.
                                    slot = slot shr 8
                                }

                                // A word scanned with fewer than eight bytes is the final one, so
                                // the walk stops there.
                                if (slotSize != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }

                    // The old snapshot is emptied only after the comparison, because the
                    // comparison reads from it.
                    oldSemanticsNodesCopy.clear()

                    // Store a copy of every current node for the next comparison.
                    val newState2 = view.currentNodes()
                    val nodeMap = newState2.keys
                    val viewTranslationInfoMap = newState2.values
                    val newSemanticsNodeMapKeyArray2 = newState2.metadata
                    val lastIndex2 = newSemanticsNodeMapKeyArray2.size - 2
                    if (lastIndex2 >= 0) {
                        var i = 0
                        while (true) {
                            var slot = newSemanticsNodeMapKeyArray2[i]
                            if (slot.inv() shl 7 and slot and -9187201950435737472L != -9187201950435737472L) {
                                val slotSize = 8 - (i - lastIndex2).inv().ushr(31)
                                for (j in 0 until slotSize) {
                                    if (slot and 0xffL < 128L) {
                                        // This repeats the slot walk above, storing a copy of each
                                        // current node keyed by its id for the next comparison.
                                        val nodeId = (i shl 3) + j
                                        val id = nodeMap[nodeId]
                                        val oldNode = viewTranslationInfoMap[nodeId] as NodeWithBounds
                                        oldSemanticsNodesCopy.put(id, SemanticsNodeCopy(oldNode.node, view.currentNodes()))
                                    }
                                    slot = slot shr 8
                                }
                                if (slotSize != 8) break
                            }
                            if (i == lastIndex2) break
                            i++
                        }
                    }

                    // The root copy and the cleared pending flag complete the refresh; neither is
                    // updated while the tracker is inactive.
                    view.previousRoot = SemanticsNodeCopy(root.semanticsOwner.rootNode(), view.currentNodes())
                    view.hasPendingCheck = false
                }
            }

            28 ->
                loadEmojiFont()

            else ->
                (target as StoreTask).execute()
        }
    }
}
