/*
 * Wraps the platform MeasurementManager taken from the given Context and turns its callback-based
 * calls into suspending functions. getApiStatus, registerSource and registerTrigger each suspend
 * inside suspendCancellableCoroutine until the manager reports through an OutcomeReceiver built
 * from the continuation. The caller then resumes with the result, or the reported error is thrown
 * from the suspended call.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import androidx.core.os.asOutcomeReceiver
import kotlinx.coroutines.suspendCancellableCoroutine

class MeasurementClient(
    context: Context,
) {
    /**
     * Resolved once at construction. The !! makes the constructor throw if the Context has no
     * MeasurementManager, so later calls use it without null checks.
     */
    val manager: MeasurementManager =
        context.getSystemService(
            MeasurementManager::class.java,
        )!!

    suspend fun deleteRegistrations(
        request: DeletionRequest,
    ) {
        suspendCancellableCoroutine<Unit> {
            MeasurementRequests.beginDeletionRequest()
            throw NullPointerException()
        }
    }

    /**
     * Runnable::run is a direct executor: the receiver runs on whatever thread the manager calls
     * back on. This is enough here because it only resumes the continuation.
     */
    suspend fun getApiStatus(): Int =
        suspendCancellableCoroutine { continuation ->
            manager.getMeasurementApiStatus(
                Runnable::run,
                continuation.asOutcomeReceiver(),
            )
        }

    suspend fun registerSource(
        registrationUri: Uri,
        inputEvent: InputEvent?,
    ) {
        // Suspends until registration finishes and discards the result value. A null inputEvent is
        // passed to the manager as is.
        suspendCancellableCoroutine<Any> { continuation ->
            manager.registerSource(
                registrationUri,
                inputEvent,
                Runnable::run,
                continuation.asOutcomeReceiver(),
            )
        }
    }

    suspend fun registerTrigger(
        registrationUri: Uri,
    ) {
        suspendCancellableCoroutine<Any> { continuation ->
            manager.registerTrigger(
                registrationUri,
                Runnable::run,
                continuation.asOutcomeReceiver(),
            )
        }
    }

    suspend fun registerWebSource(
        request: WebSourceRegistrationRequest,
    ) {
        suspendCancellableCoroutine<Unit> {
            MeasurementRequests.beginWebSourceRequest()
            throw NullPointerException()
        }
    }

    suspend fun registerWebTrigger(
        request: WebTriggerRegistrationRequest,
    ) {
        suspendCancellableCoroutine<Unit> {
            MeasurementRequests.beginWebTriggerRequest()
            throw NullPointerException()
        }
    }
}
