package app.services

import com.ixdenor.app.data.model.Service
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * ServicesViewModel's services-flow error handler, as ActionSuspendLambda kind 13 names it (kind 1
 * of a lambda class; the only kind named): the error goes to the state and loading ends.
 */
class ServicesFlowLambda(
    private val viewModel: ServicesViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (FlowCollector<List<Service>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<Service>>, cause: Throwable) {
        viewModel.mutableUiState.update { it.copy(isLoading = false, error = cause.message) }
    }
}

/** ServicesViewModel's services-flow collector (kind 1): each list replaces the services, ends loading and clears the error. */
class ServicesFlowCollector(
    private val viewModel: ServicesViewModel,
    @Suppress("unused") private val kind: Int,
) : FlowCollector<List<Service>> {
    override suspend fun emit(value: List<Service>) {
        viewModel.mutableUiState.update { it.copy(services = value, isLoading = false, error = null) }
    }
}
