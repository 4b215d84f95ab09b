/*
 * Adapts a MeasurementService to the ListenableFuture methods of ImageRequestFactory. Each
 * implemented call starts an async job on the default dispatcher and turns the resulting Deferred
 * into a future through SalonComposables.launchFuture.
 */
package app.loader

import android.net.Uri
import android.view.InputEvent
import app.measurement.DeletionRequest
import app.measurement.MeasurementService
import app.measurement.WebSourceRequest
import app.measurement.WebTriggerRequest
import app.salon.ui.SalonComposables
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Future-based wrapper that runs each measurement call on the default dispatcher.
 */
class MeasurementClient(val client: MeasurementService) : ImageRequestFactory() {

    /**
     * Each call builds a new CoroutineScope with no parent job, so the work is not tied to any
     * lifecycle scope.
     */
    override fun createEmptyRequest(): ListenableFuture<Any> =
        SalonComposables.launchFuture(CoroutineScope(Dispatchers.Default).async { client.getApiStatus() })

    /**
     * The trigger Uri goes straight to registerTrigger, and the future completes with whatever
     * that call returns.
     */
    override fun createRequest(trigger: Uri): ListenableFuture<Any> =
        SalonComposables.launchFuture(CoroutineScope(Dispatchers.Default).async { client.registerTrigger(trigger) })

    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Any> = throw NullPointerException()

    /**
     * The event may be null; it is forwarded unchanged together with the source Uri.
     */
    fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<Any> =
        SalonComposables.launchFuture(CoroutineScope(Dispatchers.Default).async { client.registerSource(attributionSource, event) })

    fun registerWebSource(request: WebSourceRequest): ListenableFuture<Any> = throw NullPointerException()

    fun registerWebTrigger(request: WebTriggerRequest): ListenableFuture<Any> = throw NullPointerException()
}
