package configui

import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.admin.StateSyncCoroutine
import app.coroutines3.FirebaseManager
import app.ui.CardContent
import app.ui.ScreenLambda
import com.google.firebase.auth.FirebaseAuth
import com.ixdenor.app.R
import com.ixdenor.app.data.ConfigurationRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import x1.o_2
import x1.s0_2

/** HoursViewModel over the salon's configuration repository and the signed-in account. */
object HoursViewModelFactory : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = HoursViewModel(
        ConfigurationRepositoryImpl(FirebaseManager.getSalonFirestoreOrFallback(), FirebaseAuth.getInstance()),
        FirebaseAuth.getInstance()
    ) as T
}

/**
 * The "configuration" route: top bar OpeningHoursContent 4, body ScreenLambda kind 9 (the days and the save), the time
 * zone below (CardContent kind 5: its pick goes into the state's settings, which the save stores), a snackbar once
 * saved; the days being edited start from the loaded ones (StateSyncCoroutine 2).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ConfigurationScreen() {
    val viewModel: HoursViewModel = viewModel(factory = HoursViewModelFactory)
    val uiState = remember { s0_2.of(mutableStateOf<Any?>(viewModel.getUiState().value)) }
    val editState = remember { s0_2.of(mutableStateOf<Any?>(emptyMap<String, Any>())) }
    LaunchedEffect(viewModel) { viewModel.getUiState().collect { uiState.value = it } }
    LaunchedEffect((uiState.value as ConfigurationUiState).horarios,
        block = StateSyncCoroutine(uiState, editState, null, 2) as suspend CoroutineScope.() -> Unit)
    // A save that succeeded says so.
    val snackbar = remember { SnackbarHostState() }
    val saved = stringResource(R.string.opening_hours_saved)
    val saveSuccess = (uiState.value as ConfigurationUiState).saveSuccess
    LaunchedEffect(saveSuccess) { if (saveSuccess) snackbar.showSnackbar(saved) }
    Scaffold(
        topBar = o_2.content(OpeningHoursContent.TimeFormatScreen),
        snackbarHost = { SnackbarHost(snackbar) },
        content = o_2.content(ScreenLambda(uiState, viewModel, editState, 9)),
        bottomBar = { o_2.content<@Composable (Any?) -> Unit>(remember(viewModel) { CardContent(5, viewModel, uiState) })(null) }
    )
}
