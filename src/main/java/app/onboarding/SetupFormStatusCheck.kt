/*
 * Runs one of two suspend jobs for a salon, chosen by variant. Variant 0 reads setupFormSent from
 * salon_configs/salonId in the default Firestore into formState, treats a missing field as false,
 * and logs failures while leaving the state unchanged. Any other variant passes formState's text
 * and salonId to PaymentNotifier on the IO dispatcher.
 */
package app.onboarding

import android.util.Log

import com.google.firebase.firestore.FirebaseFirestore

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

import statecore.MutableState

internal class SetupFormStatusCheck(
	private val salonId: String,
	private val formState: MutableState<Any?>,
	continuation: Any?,
	private val variant: Int
) : suspend (CoroutineScope) -> Unit {

	override suspend fun invoke(scope: CoroutineScope) {
		if (variant == 0) {
			try {
				val subject = FirebaseFirestore.getInstance().collection("salon_configs")
					.document(salonId).get().await()
				val enabled = subject.getBoolean("setupFormSent") ?: false
				formState.value = enabled
			} catch (e: Exception) {
				Log.e("FirebaseSetup", "Error checking form status", e)
			}
		} else {
			// This branch needs formState to hold a String; the cast throws otherwise.
			val data =

formState.value as String
			withContext(
				Dispatchers.IO
) {

PaymentNotifier(
					data,
					salonId
				)
			}
		}
	}
}
