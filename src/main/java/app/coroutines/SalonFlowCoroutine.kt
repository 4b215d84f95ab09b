/*
 * Packs four unrelated suspend tasks into one coroutine body: a gesture loop for a setup node,
 * loading a salon's chat and download links, sending a promotion, and submitting a setup form.
 * Each constructor fills the same seven untyped slots, and sometimes scope, and invoke casts them
 * back by position, so a slot's meaning depends on the chosen case. Apart from the gesture case,
 * results reach the UI by writing Compose MutableState values or showing snackbars. Network and
 * Firestore work suspends through await or withContext on the IO dispatcher.
 */
package app.coroutines

import android.util.Log
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.ui.clients.StateUpdateCallback
import app.coroutines3.FirebaseManager
import app.gestures.awaitGestureLoop
import app.onboarding.FormspreeSubmitter
import app.pointer.PointerScope
import app.promotions.PromotionSender
import app.promotions.SendResult
import app.promotions.loadHistory as loadPromotionHistory
import com.google.firebase.firestore.FirebaseFirestore
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

// One coroutine body shared by several callers; caseIndex selects which body runs.
class SalonFlowCoroutine : suspend (CoroutineScope) -> Unit {

    /**
     * Only the second constructor sets this; it holds a SnackbarHostState for the promotion case
     * or the salon id string for the setup form case, and stays null otherwise.
     */
    var scope: Any? = null
    /**
     * Picks the body in invoke: 0 gestures, 1 salon link, 2 promotion, any other value the setup
     * form.
     */
    val caseIndex: Int
    val firstArg:  Any?
    val secondArg: Any?
    val thirdArg:  Any?
    val fourthArg: Any?
    val fifthArg:  Any?
    val sixthArg:  Any?
    val seventhArg: Any?

    constructor(
        node: SetupFlowState,
        pointerScope: PointerScope,
        startHandler: GestureStartHandler,
        endHandler: GestureEndHandler,
        deltaHandler: GestureDeltaHandler,
        otherDeltaHandler: GestureDeltaHandler,
        slopHandler: GestureSlopHandler
    ) {
        // Handlers are stored in parameter order but handed to GestureLoopBlock in a different
        // order, see awaitGestures.
        caseIndex = 0; firstArg = node; secondArg = pointerScope; thirdArg = startHandler
        fourthArg = endHandler; fifthArg = deltaHandler; sixthArg = otherDeltaHandler; seventhArg = slopHandler
    }

    /**
     * Shared by the promotion and setup form cases; what firstValue and each state mean depends on
     * kind, as read back by sendPromotion and submitSetupForm.
     */
    constructor(
        scopeValue: Any?, firstValue: Any?,
        state0: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>,
        state3: MutableState<*>, state4: MutableState<*>, state5: MutableState<*>,
        kind: Int
    ) {
        caseIndex = kind; scope = scopeValue; firstArg = firstValue; secondArg = state0
        thirdArg = state1; fourthArg = state2; fifthArg = state3; sixthArg = state4; seventhArg = state5
    }

    constructor(
        salonId: String,
        state0: MutableState<*>, state1: MutableState<*>, state2: MutableState<*>,
        state3: MutableState<*>, state4: MutableState<*>
    ) {
        // firstArg stays null so salonId sits in secondArg, the slot loadSalonLink reads.
        caseIndex = 1; firstArg = null; secondArg = salonId; thirdArg = state0
        fourthArg = state1; fifthArg = state2; sixthArg = state3; seventhArg = state4
    }

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (caseIndex) {
            0    -> awaitGestures(coroutineScope)
            1    -> loadSalonLink()
            2    -> sendPromotion()
            else -> submitSetupForm()
        }
    }

    private suspend fun awaitGestures(coroutineScope: CoroutineScope) {
        // The node supplies both the gesture state passed to the loop and the channel used to
        // report cancellation.
        val state = firstArg as SetupFlowState
        try {
            val gestureState = state.gestureState
            // GestureLoopBlock receives the second delta handler first, then a fresh empty Ref,
            // the gesture state, and the start, slop, delta and end handlers; swapping these
            // positions would rewire the callbacks.
            awaitGestureLoop(
                secondArg as PointerScope,
                GestureLoopBlock(
                    sixthArg as GestureDeltaHandler,
                    Ref.ObjectRef<Any?>(),
                    gestureState,
                    thirdArg as GestureStartHandler,
                    seventhArg as GestureSlopHandler,
                    fifthArg as GestureDeltaHandler,
                    fourthArg as GestureEndHandler
                )
            )
        } catch (e: CancellationException) {
            // Cancellation is reported to the node; it is rethrown only once the scope itself is inactive.
            state.eventChannel?.trySend(GestureCancelled)
            // If the scope is still active, the exception is swallowed and the method returns
            // normally.
            if (!coroutineScope.isActive) {
                throw e
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun loadSalonLink() {
        val salonId = secondArg as String
        val errorMessage = thirdArg as MutableState<String?>
        val loading = fourthArg as MutableState<Boolean>
        val chatUrl = fifthArg as MutableState<String>
        val downloadUrl = sixthArg as MutableState<String>
        val businessName = seventhArg as MutableState<String>
        // The default id counts as no salon: the error is shown and loading cleared without
        // touching Firestore or the link fields.
        if (salonId == "DEFAULT_SALON_ID") {
            errorMessage.value = "No se pudo identificar el sal\u00f3n. Por favor, inici\u00e1 sesi\u00f3n nuevamente."
            loading.value = false
            return
        }
        try {
            val firestore: FirebaseFirestore = FirebaseManager.getSalonFirestoreOrFallback2()
            var appUrl: String?
            var name: String?
            try {
                // A read failure or missing config document leaves both the download URL and the
                // name null instead of aborting.
                val config = firestore.collection(salonId).document("config").get().await()
                if (config.exists()) {
                    appUrl = config.getString("app_download_url")
                    // Name keys are tried in order and the first non-null wins; an exception from
                    // any lookup drops the name to null but keeps the URL already read.
                    name = try {
                        config.getString("businessName")
                            ?: config.getString("nombre_negocio")
                            ?: config.getString("salon_name")
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    appUrl = null
                    name = null
                }
            } catch (e: Exception) {
                appUrl = null
                name = null
            }
            // Fall back to the shared active-services document when the salon config has no name.
            if (name == null || name.isBlank()) {
                try {
                    val active = firestore.collection("servicios_activos").document(salonId).get().await()
                    if (active.exists()) {
                        // The download URL is taken from this document only when the config gave
                        // none or a blank one; errors here are ignored and earlier values stand.
                        if (appUrl == null || appUrl.isBlank()) {
                            appUrl = active.getString("app_download_url")
                        }
                        if (name == null || name.isBlank()) {
                            name = active.getString("nombre_negocio")
                        }
                    }
                } catch (e: Exception) {
                }
            }
            // The chat link depends only on salonId, so it is set here and again in the catch
            // below.
            chatUrl.value = "https://bot-service.example/chat/" + salonId
            // A blank URL leaves downloadUrl at whatever value it already had.
            if (appUrl != null && !appUrl.isBlank()) {
                downloadUrl.value = appUrl
            }
            if (name != null && !name.isBlank()) {
                businessName.value = name
            } else {
                // With no usable name the id becomes a label, e.g. "mi_salon" turns into "mi
                // salon" and then "Mi salon".
                businessName.value = salonId.replace("_", " ").replaceFirstChar { it.uppercase() }
            }
        } catch (e: Exception) {
            Log.e("LinkWhatsapp", "Error: " + e.message)
            chatUrl.value = "https://bot-service.example/chat/" + salonId
        }
        // Reached on every path except the early return, which clears loading itself; this method
        // never sets loading to true.
        loading.value = false
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun sendPromotion() {
        val snackbarHostState = scope as SnackbarHostState
        val salonId = firstArg as String
        val sending = fourthArg as MutableState<Boolean>
        val message = thirdArg as MutableState<String>
        val title = secondArg as MutableState<String>
        // A blank title or message stops before the send with a snackbar prompt, and sending is
        // never set.
        if (title.value.isBlank() || message.value.isBlank()) {
            snackbarHostState.showSnackbar("Complet\u00e1 el t\u00edtulo y mensaje")
            return
        }
        sending.value = true
        // PromotionSender runs as the block on the IO dispatcher; this coroutine suspends until it
        // yields the SendResult.
        val result = withContext(Dispatchers.IO, PromotionSender(salonId, title.value, message.value))
        sending.value = false
        (fifthArg as MutableState<SendResult?>).value = result
        // On success the sixth slot flag is raised, the fields are cleared and history reloaded
        // through StateUpdateCallback into the seventh slot state; on failure the result's error
        // message, or a generic one, goes to a snackbar.
        if (result.success) {
            (sixthArg as MutableState<Boolean>).value = true
            title.value = ""
            message.value = ""
            loadPromotionHistory(salonId, StateUpdateCallback(seventhArg as MutableState<*>, 10))
        } else {
            snackbarHostState.showSnackbar(result.errorMessage ?: "Error al enviar")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun submitSetupForm() {
        // Here scope carries the salon id and firstArg the loading flag, unlike sendPromotion,
        // where scope is the snackbar host and firstArg the salon id.
        val salonId = scope as String
        val businessType = sixthArg as MutableState<String>
        val businessName = fifthArg as MutableState<String>
        val ownerName = fourthArg as MutableState<String>
        val errorMessage = secondArg as MutableState<String?>
        val loading = firstArg as MutableState<Boolean>
        loading.value = true
        errorMessage.value = null
        // Field values are read before switching to IO, so the submitter works on a snapshot taken
        // at the start.
        val contact = (thirdArg as MutableState<String>).value
        val owner = ownerName.value
        val business = businessName.value
        val type = businessType.value
        val sent = withContext(Dispatchers.IO, FormspreeSubmitter(contact, business, salonId, owner, type))
        // A failed submission returns before Firestore is touched, so setupFormSent is written
        // only after the form went through.
        if (!sent) {
            errorMessage.value = "Error al enviar. Por favor intent\u00e1 de nuevo."
            loading.value = false
            return
        }
        try {
            // Uses the default Firestore instance, not the salon one from loadSalonLink; update
            // fails when the document does not exist.
            val reference = FirebaseFirestore.getInstance().collection("salon_configs").document(salonId)
            reference.update(
                mapOf(
                    "setupFormSent" to true,
                    "ownerName" to ownerName.value,
                    "businessName" to businessName.value,
                    "businessType" to businessType.value
                )
            ).await()
        } catch (e: Exception) {
            // The error is only logged: the completion flag in the seventh slot is still set
            // below, so the UI moves on even if the status write failed.
            Log.e("FirebaseSetup", "Error updating form status", e)
        }
        (seventhArg as MutableState<Boolean>).value = true
        loading.value = false
    }
}
