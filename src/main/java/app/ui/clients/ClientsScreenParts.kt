/*
 * Builds the clients screen. A ClientsViewModel, made through a factory from local and remote
 * client repositories and a sync timestamp manager, publishes the list result that chooses what
 * the body shows. Remembered holders for the edited client, the sync dialog's flag, code, error
 * and code visibility are shared with the action objects that change them, which is what opens and
 * closes the edit dialog and the sync-code dialog. ClientEditDialogContent keeps the form's texts
 * in states keyed on the client, and ClientRow draws one client as a card with edit and delete
 * buttons.
 */
package app.ui.clients

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import app.calendar.AppointmentListBuilder
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.admin.ClientFormContent
import app.booking.BookingLambda
import app.booking.ClientTitleLambda
import app.ui.ActionLambda
import app.ui.ScreenBlocks
import app.ui.appointment.StateToggle
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.local.clients.ClientLocalRepositoryImpl
import com.ixdenor.app.data.local.clients.firestores.ClientsRepository
import com.ixdenor.app.data.model.Client
import x1.o_2
import x1.s0_2

/**
 * The clients screen as its parts join it (app.dispatch.ClientsScreen): the sync and add buttons, the
 * list (loading rows: ActionLambda 16; rows: ScheduleItemsContent 0, as AppointmentListBuilder's other
 * kind builds them), the new/edit dialog (ClientEditDialog) and the sync-code dialog.
 */
@Composable
fun ClientsScreenContent() {
    // The application context is required: it is cast to Application for the factory below.
    val context = LocalContext.current.applicationContext
    // The remembered factory is only used when the ViewModel is first created; later compositions
    // get the same ViewModel back.
    val viewModel: ClientsViewModel = viewModel(factory = remember {
        ClientsViewModelFactory(context as android.app.Application, ClientLocalRepositoryImpl(context), ClientsRepository(),
            SyncTimestampManager(context))
    })
    // Reading result.value in the when below recomposes the body on every new list result.
    val result = viewModel.clients.collectAsState()
    // The edited client: a new Client() to add (StateToggle 5), a row's client to edit, null when closed.
    val editing = remember { s0_2.of(mutableStateOf<Any?>(null)) }
    // The holders are typed Any? to match the action classes that take them; that is why the flag
    // is compared to true below.
    val syncDialog = remember { s0_2.of(mutableStateOf<Any?>(false)) }
    val code = remember { s0_2.of(mutableStateOf<Any?>("")) }
    val error = remember { s0_2.of(mutableStateOf<Any?>(null)) }
    val codeVisible = remember { s0_2.of(mutableStateOf<Any?>(false)) }
    Scaffold(
        // The sync button's icon is tinted onPrimary (ClientScreenContent 6): it sits on a primary bar.
        topBar = {
            Row(Modifier.fillMaxWidth().background(MaterialTheme.colorScheme.primary), horizontalArrangement = Arrangement.End) {
                // Gets the same four holders as the dialog's close action, in a different order
                // and with a different kind.
                IconButton(onClick = FormResetAction(code, error, codeVisible, syncDialog, 2) as () -> Unit,
                    content = o_2.content(ClientScreenComposables.syncButtonContent))
            }
        },
        floatingActionButton = {
            FloatingActionButton(onClick = StateToggle(editing, 5) as () -> Unit, content = o_2.content(ClientScreenComposables.addNewButtonContent))
        },
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // Idle and Loading both fall to the else branch and show the ActionLambda(16) list;
            // only an error shows text.
            when (val state = result.value) {
                // The rows as AppointmentListBuilder's other kind lays them out: ScheduleItemsContent kind 0, keyed by client id (UiEventHandler 5).
                is ClientsSuccess -> LazyColumn(Modifier.fillMaxSize(), content = AppointmentListBuilder(state.clients, viewModel, editing, 1) as LazyListScope.() -> Unit)
                is ClientsError -> Text(state.message, Modifier.padding(16.dp), color = MaterialTheme.colorScheme.error)
                else -> LazyColumn(content = ActionLambda(16) as LazyListScope.() -> Unit)
            }
        }
    }
    // The edit dialog exists only while a client is held; StateToggle(editing, 6) is its dismiss.
    val client = editing.value as Client?
    if (client != null) {
        // The save callback is remembered per viewModel, so recompositions reuse one
        // BookingLambda. The composer and the 0 are passed explicitly.
        app.dispatch.ClientEditDialog(client, StateToggle(editing, 6) as () -> Unit,
            remember(viewModel) { BookingLambda(4, viewModel, editing) }, androidx.compose.runtime.currentComposer, 0)
    }
    if (syncDialog.value == true) {
        // The same remembered close action serves both the outside dismiss and the cancel button.
        val close = remember { FormResetAction(syncDialog, code, error, codeVisible, 0) }
        AlertDialog(
            onDismissRequest = close as () -> Unit,
            title = o_2.content(ClientScreenComposables.syncCodeTitleContent),
            text = { ClientSyncDialogContent(code, codeVisible, error, 0)() },
            confirmButton = o_2.content(ClientSectionContent(viewModel, error, code, syncDialog, codeVisible, 0)),
            dismissButton = o_2.content(ScreenBlocks(close, 14)),
        )
    }
}

/** ClientEditDialog's body: the title (ClientTitleLambda 1), the fields (ClientFormFieldsContent 0), save (ClientFormContent 1) and cancel. */
@Composable
fun ClientEditDialogContent(client: Client, onDismiss: () -> Unit, onSave: (Any?) -> Any?) {
    // Keyed on client: opening another client reseeds the fields, while recompositions for the
    // same client keep the typed text.
    val name = remember(client) { mutableStateOf<Any?>(client.name) }
    val phone = remember(client) { mutableStateOf<Any?>(client.phone) }
    val email = remember(client) { mutableStateOf<Any?>(client.email) }
    val notes = remember(client) { mutableStateOf<Any?>(client.notes) }
    @Suppress("UNCHECKED_CAST")
    AlertDialog(
        onDismissRequest = onDismiss,
        title = o_2.content(ClientTitleLambda(client, 1)),
        text = { ClientFormFieldsContent(name, phone, email, notes, 0)() },
        confirmButton = {
            ClientFormContent(onSave as (Client) -> Unit, client, name as MutableState<String>, phone as MutableState<String>,
                email as MutableState<String>, notes as MutableState<String>)()
        },
        dismissButton = o_2.content(ScreenBlocks(onDismiss, 14)),
    )
}

/** ClientItem's body: the name (ClientTitleLambda 0), phone and e-mail, edit (the client) and delete (its id) buttons. */
@Composable
fun ClientRow(client: Client, onEdit: (Any?) -> Any?, onDelete: (Any?) -> Any?) {
    // Padded 16dp horizontally and 4dp vertically, so neighbouring cards have an 8dp gap.
    Card(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp)) {
        Row(Modifier.padding(12.dp)) {
            // Weight 1 gives the text column all leftover width, which pushes both icon buttons to
            // the row's end.
            Column(Modifier.weight(1f)) {
                o_2.content<@Composable () -> Unit>(ClientTitleLambda(client, 0))()
                Text(client.phone, style = MaterialTheme.typography.bodySmall)
                // The phone line is always drawn, even when empty; the e-mail line is drawn only
                // when the e-mail is not blank.
                if (client.email.isNotBlank()) Text(client.email, style = MaterialTheme.typography.bodySmall)
            }
            // Both buttons get the same client with different kinds; which value each callback
            // receives is decided inside ClientCallbackAction.
            IconButton(onClick = ClientCallbackAction(onEdit, client, 0) as () -> Unit,
                content = o_2.content(ClientScreenComposables.editButtonContent))
            IconButton(onClick = ClientCallbackAction(onDelete, client, 1) as () -> Unit,
                content = o_2.content(ClientScreenComposables.deleteButtonContent))
        }
    }
}

/** Absent from the first commit: the dialogs' label slots, as the first commit's contents draw them. */
object ClientsScreenSlots {
    /**
     * Each slot wraps one ClientScreenComposables content once, when the object is initialized.
     */
    @JvmField val nameLabel: @Composable () -> Unit = o_2.content(ClientScreenComposables.nameLabelContent)
    @JvmField val phoneLabel: @Composable () -> Unit = o_2.content(ClientScreenComposables.phoneLabelContent)
    @JvmField val emailLabel: @Composable () -> Unit = o_2.content(ClientScreenComposables.emailLabelContent)
    @JvmField val notesLabel: @Composable () -> Unit = o_2.content(ClientScreenComposables.notesLabelContent)
    @JvmField val codeLabel: @Composable () -> Unit = o_2.content(ClientScreenComposables.syncCodePlaceholderContent)
    /**
     * A RowScope slot that ignores its scope and draws secondDialogContent.
     */
    @JvmField val confirmButtonContent: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
        { o_2.content<@Composable () -> Unit>(ClientScreenComposables.secondDialogContent)() }
}

/** Absent from the first commit: ClientFormFieldsContent kind 1's button (nothing builds that kind); no line says what it does. */
class ClientFormAction(name: MutableState<*>, phone: MutableState<*>, email: MutableState<*>, notes: MutableState<*>, kind: Int) : () -> Unit {
    override fun invoke() {}
}

