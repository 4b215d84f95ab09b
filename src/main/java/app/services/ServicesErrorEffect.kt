package app.services

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State

/**
 * ServicesScreen's error effect: MultiActionCoroutine's else kind (21) shows the state's error in
 * the snackbar, then clears it in the view model (its scope argument is not read).
 */
suspend fun showServicesError(uiState: State<ServicesUiState>, snackbarHostState: SnackbarHostState, viewModel: ServicesViewModel) {
    (app.coroutines.MultiActionCoroutine(uiState, snackbar.MessageHost(snackbarHostState), viewModel, null, 21) as suspend (Any?) -> Any?).invoke(null)
}
