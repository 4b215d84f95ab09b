/*
 * Draws the articles screen for the current salon, with a view model, a local copy of its state, a
 * scanner launcher and a snackbar for errors, all handed to the Scaffold's content lambdas. The
 * public entry wraps a raw Composer so the composable body can run.
 */
package app.salon.ui

import android.app.Application
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.article.screen.ArticleFormContent2
import app.article.screen.ArticleViewModel
import app.article.screen.ArticleViewModelFactory
import app.article.screen.ArticlesUiState
import app.coroutines3.FirebaseManager
import app.dispatch.getCurrentSalonId
import app.ui.ScreenLambda
import app.ui.UiEventHandler
import com.ixdenor.app.data.local.articles.firestores.ArticlesRepository
import x1.o_2
import x1.s0_2

/** The articles screen ("inventory" route; restart lambda app.article.screen.DispatchingLambda kind 6). */
fun ArticlesScreen(changed: Int, composer: Composer) = o_2.of(composer).compose { ArticlesScreen() }

/**
 * ArticleViewModel over the salon's ArticlesRepository; a Scaffold with the FABs of ArticleFormContent2 kind 0
 * (scan to receive stock, add an article) and the content ScreenLambda kind 5 (list, dialogs); the scanner's
 * result goes to UiEventHandler kind 2, the state's error to the snackbar.
 */
@Composable
private fun ArticlesScreen() {
    val application = LocalContext.current.applicationContext as Application
    val salonId = getCurrentSalonId()
    // The factory is rebuilt only when salonId changes. viewModel() uses it only when no view
    // model is stored yet for this owner.
    val viewModel: ArticleViewModel = viewModel(factory = remember(salonId) {
        ArticleViewModelFactory(ArticlesRepository(FirebaseManager.getSalonFirestoreOrFallback(), salonId), salonId)
    })
    // The first frame uses the flow's current value. The collector below then copies each emitted
    // ArticlesUiState, so recomposition follows it.
    val uiState = remember { s0_2.of(mutableStateOf<Any?>(viewModel.state.value)) }
    LaunchedEffect(viewModel) { viewModel.state.collect { uiState.value = it } }
    // The FAB content and the screen content share this state, so a change made through one is
    // seen by the other.
    val showSheet = remember { s0_2.of(mutableStateOf<Any?>(false)) }
    // The whole activity result is passed on, whatever its result code.
    val scanLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        UiEventHandler(viewModel, 2).invoke(it)
    }
    @Suppress("UNCHECKED_CAST")
    val launcher = remember(scanLauncher) { d.j(scanLauncher as ActivityResultLauncher<Any?>) }
    val snackbarHostState = remember { SnackbarHostState() }
    val error = (uiState.value as ArticlesUiState).error
    // Keyed on the error text, so a null error shows nothing and the same message twice in a row
    // shows only once.
    LaunchedEffect(error) { if (error != null) snackbarHostState.showSnackbar(error) }
    Scaffold(
        snackbarHost = { SnackbarHost(snackbarHostState) },
        floatingActionButton = o_2.content(ArticleFormContent2(application, launcher, viewModel, showSheet, 0)),
        content = o_2.content(ScreenLambda(viewModel, uiState, showSheet as Any?, 5)),
    )
}
