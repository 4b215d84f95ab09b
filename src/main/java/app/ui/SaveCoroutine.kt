package app.ui

import android.util.Log
import app.preferences.PairEmitter
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation

/** The role selection's view model, as ClickAction names it. */
typealias RoleViewModel = app.auth2.SalonViewModel

/**
 * The role selection's save (ClickAction kind 4 launches kind 8, the only kind the first commit
 * names): the role goes into the preferences (PairEmitter mode 1), the owner's business name too
 * when one was typed; the signed-in account's users document takes the role, its salon (the
 * document's own id, as AuthRepository names every account's salon, whatever its role) and, for
 * the owner, the business name; the sign-in view model then stores the salon as the selected one,
 * and the gate goes on to the main screen. A failure is left in the view model's message.
 */
class SaveCoroutine(
    private val viewModel: RoleViewModel,
    private val role: String,
    private val businessName: String?,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            a.a_2.r(viewModel.repository.dataStore, PairEmitter(role, 1, null, null))
            if (!businessName.isNullOrBlank()) {
                viewModel.repository.saveBusinessName(businessName)
            }
            val email = FirebaseAuth.getInstance().currentUser?.email ?: return
            val salonId = email.substringBefore("@")
            val data = mutableMapOf<String, Any>("role" to role, "salonId" to salonId)
            if (role == "Dueño" && !businessName.isNullOrBlank()) data["businessName"] = businessName
            viewModel.firestore.collection("users").document(salonId).set(data, SetOptions.merge()).await()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("RoleSelectionScreen", "Error al guardar el rol: ${e.message}")
            viewModel.messageFlow.value = e.message
        }
    }
}
