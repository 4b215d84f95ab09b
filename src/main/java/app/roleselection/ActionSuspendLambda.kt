/*
 * Runs one of seventeen unrelated suspend actions, chosen by caseIndex, against the object held in
 * receiver. Each branch casts receiver to the type it needs, then either reads data and writes it
 * into a view model's state, collects a flow into a collector until it ends, or waits in a loop.
 * Only the emitting variant reads the invoke argument, which must be a FlowCollector. Most
 * branches return Unit; the timed branch returns whatever its callback returns. The frame loop
 * branch returns only when its coroutine is cancelled or one of its calls throws.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.roleselection

import android.util.Log
import app.admin.AdminPanelViewModel
import app.article.screen.ErrorHandlingTask
import app.article.screen.ArticleViewModel
import app.article.screen.ViewModelFlowCollector
import app.auth2.SalonViewModel
import app.calendar.CombineAppointmentsSuspend
import app.clock.FrameClocks
import app.database.DatabaseWork
import app.datastore.DataStoreEdits
import app.flowcollect.RefTrackingCollector
import app.flowstate.MultiRefCollector
import app.frames.FrameCallback
import app.hours.DayHoursViewModel
import app.hours.FrameDrivenNode
import app.hours.FrameListenerImpl
import app.hours.FrameTarget
import app.hours.PendingWork
import app.loader.MeasurementClient
import app.payment.DashboardCollectorLambda
import app.preferences.PreferencesEditLambda
import app.preferences.UserPreferencesStore
import app.professionals.ProfessionalsViewModel
import app.refresh.ServicesRefresher
import app.services.ServicesFlowCollector
import app.services.ServicesFlowLambda
import app.services.ServicesViewModel
import app.ui.reminder.ReminderServicesUiState
import app.ui.reminder.ReminderServicesViewModel
import app.work.WorkRunner
import configui.ErrorEmitLambda
import configui.AuthStateProducer
import configui.SessionFlowLambda
import configui.HoursStateCollector
import configui.HoursUiState
import configui.HoursViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

/** Suspend actions shared by several screens; [caseIndex] selects which one runs on [receiver]. */
class ActionSuspendLambda(
    var receiver: Any?,
    val caseIndex: Int
) : suspend (Any?) -> Any? {

    /** Variant that emits into the collector it is invoked with. */
    constructor() : this(null, 7)

    /** The decompiled callers' form: (receiver, completion, kind). */
    constructor(receiver: Any?, completion: Continuation<*>?, caseIndex: Int) : this(receiver, caseIndex)

    /** Kind 7 as the hours flow's onStart names it: (arity, completion). */
    constructor(arity: Int, completion: Continuation<*>?) : this()

    /**
     * Picks the branch from caseIndex on every call. A null receiver, or one of the wrong type for
     * the chosen branch, makes that branch's cast throw before any work is done.
     */
    @Suppress("UNCHECKED_CAST")
    @OptIn(ExperimentalCoroutinesApi::class)
    override suspend fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                // The node is handed to its own handler, and the handler's result is discarded.
                val node = receiver as PointerInputHandlerNode
                node.pointerInputHandler.invoke(node)
                Unit
            }
            1 -> {
                val viewModel = receiver as AdminPanelViewModel
                val pricingState = viewModel.pricingState
                try {
                    // The loading flag is raised before the read, so the screen shows loading
                    // while await suspends.
                    pricingState.update { it.copy(isLoading = true) }
                    // await suspends until the document read finishes; a failed read throws here
                    // and lands in the catch below.
                    val snapshot = AdminPanelViewModel.pricingDocument(viewModel).get().await()
                    // A document without app_price gives null from getDouble, so 9999.0 is used
                    // instead.
                    val price = snapshot.getDouble("app_price") ?: 9999.0
                    pricingState.update { it.copy(currentPrice = price, isLoading = false) }
                } catch (exception: Exception) {
                    // Any failure writes the same 9999.0 used for a missing field and lowers the
                    // loading flag, so that flag is lowered on both paths.
                    pricingState.update { it.copy(currentPrice = 9999.0, isLoading = false) }
                }
                Unit
            }
            2 -> {
                val viewModel = receiver as ArticleViewModel
                // Errors from the article flow go to ErrorHandlingTask inside catch, so collect
                // ends normally instead of rethrowing them; collect suspends until the flow
                // completes.
                viewModel.articleRepository.getAllArticles()
                    .catch { ErrorHandlingTask(0, viewModel).run(this, it) }
                    .collect(ViewModelFlowCollector(viewModel, 0))
                Unit
            }
            3 -> {
                // R8 dropped the DeletionRequest this job captured: MeasurementClient.deleteRegistrations
                // throws before it builds the job.
                (receiver as MeasurementClient).client.deleteRegistrations(throw NullPointerException())
            }
            4 -> {
                val viewModel = receiver as SalonViewModel
                try {
                    // firstOrNull gives null if the preferences flow completes without emitting;
                    // then salonId is null and Firestore is not read.
                    val userPreferences = viewModel.repository.userPreferencesFlow.firstOrNull()
                    val salonId = userPreferences?.salonId
                    if (salonId != null) {
                        val document = viewModel.firestore.collection("users").document(salonId).get().await()
                        val businessName = document.getString("businessName")
                        // A missing or blank name leaves the stored business name unchanged.
                        if (!businessName.isNullOrBlank()) {
                            viewModel.stateFlow.value = businessName
                            Log.d("RoleSelectionScreen", "Nombre del negocio encontrado en Firebase: $businessName")
                        }
                    }
                } catch (exception: Exception) {
                    Log.e("RoleSelectionScreen", "Error al cargar businessName de Firebase: ${exception.message}")
                } finally {
                    // Runs after success, after a missing salon id and after a caught failure, so
                    // loading is lowered in all three cases.
                    viewModel.loadingFlow.value = false
                }
                Unit
            }
            5 -> {
                val work = receiver as DatabaseWork
                // Inside coroutineScope the call waits until every child coroutine the block
                // starts has finished.
                coroutineScope(androidx.room.c_2(work, null, 8) as suspend CoroutineScope.() -> Any?)
                Unit
            }
            6 -> {
                val viewModel = receiver as ReminderServicesViewModel
                val clientsRepository = viewModel.clientsRepository
                // Loading is published before the salon id lookup suspends.
                viewModel.servicesState.value = ReminderServicesUiState.Loading
                val salonId = clientsRepository.getSalonIdPublic()
                // query is stored before the check, so a null or empty id is stored too.
                viewModel.query = salonId
                if (!salonId.isNullOrEmpty()) {
                    // combine waits until both flows have emitted once, then re-emits on each new
                    // value from either. The combined value is passed to the collector built with
                    // index 7.
                    combine(
                        clientsRepository.getActiveClients(viewModel.query!!),
                        viewModel.servicesRepository.getAllServices(),
                        CombineAppointmentsSuspend(3, null, 1) as suspend (Any?, Any?) -> Any?
                    ).collect(ViewModelFlowCollector(viewModel, 7))
                } else {
                    // A null or empty salon id publishes an error state, and neither flow is
                    // collected.
                    viewModel.servicesState.value = ReminderServicesUiState.Error()
                }
                Unit
            }
            // This branch ignores receiver. It writes one HoursUiState into the collector passed
            // to invoke.
            7 -> {
                (input as FlowCollector<Any?>).emit(HoursUiState(true, true))
                Unit
            }
            8 -> {
                val viewModel = receiver as HoursViewModel
                // transformLatest cancels the session transform still running for an older auth
                // value when a newer one arrives. Errors are turned into emissions by
                // ErrorEmitLambda, so they reach the collector.
                callbackFlow(AuthStateProducer(viewModel.auth, null))
                    .transformLatest(SessionFlowLambda(viewModel))
                    .catch(ErrorEmitLambda())
                    .collect(HoursStateCollector(viewModel, 0))
                Unit
            }
            9 -> {
                val collectorLambda = receiver as DashboardCollectorLambda
                // A fresh, initially null ref is made for each invocation and shared with the
                // collector, so the collector can keep a value from one event to the next.
                val ref = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                collectorLambda.source.events().collect(RefTrackingCollector(7, ref, collectorLambda))
                Unit
            }
            10 -> {
                val viewModel = receiver as ProfessionalsViewModel
                // first throws if the preferences flow completes empty. Nothing here catches that,
                // so it propagates to the caller.
                val userPreferences = viewModel.salonSource.userPreferencesFlow.first()
                viewModel.uiState.update {
                    it.copy(userRole = userPreferences.role, userProfessionalId = userPreferences.professionalId)
                }
                Log.d(
                    "ProfessionalsVM",
                    "VM: UserPrefs cargadas - Role: " + userPreferences.role + ", ProfessionalId: " + userPreferences.professionalId
                )
                Unit
            }
            11 -> {
                (receiver as ServicesRefresher).refreshServices()
                Unit
            }
            12 -> {
                // Waits 16 ms, then passes the current System.nanoTime reading to the callback and
                // returns the callback's result.
                delay(16L)
                (receiver as (Long) -> Any?).invoke(System.nanoTime())
            }
            13 -> {
                val viewModel = receiver as ServicesViewModel
                viewModel.servicesRepository.getAllServices()
                    .catch(ServicesFlowLambda(viewModel, null, 1))
                    .collect(ServicesFlowCollector(viewModel, 1))
                Unit
            }
            14 -> {
                val viewModel = receiver as DayHoursViewModel
                // Three refs start null and are shared with one collector, so it can carry three
                // values across events.
                val firstRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                val secondRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                val thirdRef = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
                viewModel.source.events().collect(MultiRefCollector(firstRef, secondRef, thirdRef, viewModel, 3))
                Unit
            }
            15 -> {
                // The pending work is run with null as the second argument.
                WorkRunner.runPending(receiver as PendingWork, null)
                Unit
            }
            16 -> {
                val node = receiver as FrameDrivenNode
                // The first wake-up is awaited before any frame work.
                node.wakeups?.receive()
                // Runs until cancelled: waits for a frame while a listener is set, then for the next wake-up.
                while (true) {
                    // The listener is read again after awaitFrame, because it may be cleared while
                    // the frame is awaited; the second check skips a listener that was removed.
                    if (node.frameListener != null) {
                        // The frame clock is taken from the calling coroutine's context, so frames
                        // come from the clock that coroutine runs under.
                        FrameClocks.clockOf(coroutineContext).awaitFrame(FrameCallback(FrameTarget.DEFAULT, 4))
                        val listener = node.frameListener
                        if (listener != null) {
                            (listener as FrameListenerImpl).onFrame()
                        }
                    }
                    node.wakeups?.receive()
                }
            }
            else -> {
                // Any index outside 0 to 16, including a negative one, runs this preferences edit.
                val store = receiver as UserPreferencesStore
                DataStoreEdits.edit(store.dataStore, PreferencesEditLambda(2, null, 2))
                Unit
            }
        }
    }
}
