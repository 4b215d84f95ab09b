/*
 * Shows an alert dialog that collects a new client's name, phone and email and saves it through
 * ClientsViewModel. The form states are remembered here and shared by reference with
 * ClientFormFieldsContent and with ReminderContentLambda, which renders the confirm button and
 * runs the save. While isLoading is true, both the cancel button and outside dismissal are
 * blocked.
 */
package app.ui.reminder

import android.app.Application
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.clients.ClientFormFieldsContent
import app.ui.clients.ClientsViewModel
import app.ui.clients.ClientsViewModelFactory
import com.ixdenor.app.data.local.AppDatabase
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.local.clients.firestores.ClientsRepository
import com.ixdenor.app.data.model.Client

@Composable
fun ClientDialog(
    onDismiss: () -> Unit,
    onClientSaved: (Client) -> Unit
) {
    val context = LocalContext.current
    val application = context.applicationContext as Application
    val clientDao = AppDatabase.getInstance(application).clientDao()
    val clientsRepository = remember { ClientsRepository() }
    val syncTimestampManager = SyncTimestampManager(context)

    val viewModelFactory =
        ClientsViewModelFactory(application, com.ixdenor.app.data.local.clients.ClientLocalRepositoryImpl(application), clientsRepository, syncTimestampManager)
    // viewModel() calls the factory only when the nearest ViewModelStoreOwner has no
    // ClientsViewModel yet, so the view model outlives the dialog and factories built on later
    // recompositions go unused.
    val viewModel: ClientsViewModel = viewModel(
        factory = viewModelFactory
    )

    // The scope is tied to the dialog's composition, so a save still running when the dialog
    // leaves composition is cancelled.
    val coroutineScope = rememberCoroutineScope()

    // The same state objects go to the form fields and the confirm button, so typing is seen by
    // the save; all four reset when the dialog leaves composition.
    val clientName = remember { mutableStateOf("") }
    val phoneNumber = remember { mutableStateOf("") }
    val clientEmail = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    // The dialog cannot be dismissed while a save is running
    val onDismissCallback = remember { {
        // isLoading is read when the callback runs, so the check sees the current flag even though
        // the lambda is created once.
        if (!readBoolean(isLoading)) onDismiss()
    } }

    AlertDialog(
        onDismissRequest = onDismissCallback,
        confirmButton = {
            ReminderContentLambda(
                onClientSaved,
                viewModel,
                coroutineScope,
                clientName,
                isLoading,
                phoneNumber,
                clientEmail
            )()
        },
        dismissButton = {
            TextButton(onClick = onDismiss, enabled = !readBoolean(isLoading)) {
                CancelButtonContent()
            }
        },
        title = ClientDialogTitle,
        text = {
            @Suppress("UNCHECKED_CAST")
            ClientFormFieldsContent(clientName as MutableState<Any?>, isLoading as MutableState<Any?>, clientEmail as MutableState<Any?>, phoneNumber as MutableState<Any?>, 2)()
        }
    )
}

/**
 * Reading value during composition subscribes the caller, so the cancel button's enabled flag
 * recomposes whenever isLoading changes.
 */
fun readBoolean(state: MutableState<Boolean>): Boolean = state.value

/** Absent from the first commit: the new-client dialog's title that ClientDialog names. */
val ClientDialogTitle: @Composable () -> Unit = { androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(com.ixdenor.app.R.string.calendar_new_client)) }
