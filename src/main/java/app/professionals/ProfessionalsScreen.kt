package app.professionals

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dashboard.ProfessionalsScreenContent
import app.ui.ScreenBlocks
import app.ui.clients.ClientSectionContent
import com.ixdenor.app.PeluqueriaApplication
import com.ixdenor.app.data.model.Professional
import x1.o_2
import x1.s0_2

/**
 * The professionals screen as its parts join it: the list (ProfessionalsScreenContent variant 1), the
 * add button (ProfessionalScreenLambda) and the new/edit dialog (ta.y.d). An owner sees the add button
 * and each card's delete button; a professional sees the add button until registered.
 */
@Composable
fun ProfessionalsScreen() {
    val application = LocalContext.current.applicationContext as PeluqueriaApplication
    val viewModel: ProfessionalsViewModel = viewModel(factory = ProfessionalsViewModelFactory(application))
    // The state as ProfessionalsScreenContent reads it (an x1.s0_2), following the view model's.
    val uiState = remember { s0_2.of(mutableStateOf(viewModel.state.value)) }
    LaunchedEffect(viewModel) { viewModel.state.collect { uiState.value = it } }
    val showDialog = remember { s0_2.of(mutableStateOf<Any?>(false)) }
    // The professional being edited (the card's edit button puts it here: ProfessionalUiLambda kind 5).
    val editing = remember { s0_2.of(mutableStateOf<Any?>(null)) }
    val state = uiState.value
    val isOwner = state.userRole != "Profesional"
    Scaffold(
        floatingActionButton = o_2.content(ProfessionalScreenLambda(isOwner, state.userProfessionalId != null, editing, showDialog)),
        content = o_2.content(ProfessionalsScreenContent(state.professionals, isOwner, viewModel, uiState, editing)),
    )
    val professional = editing.value as Professional?
    if (showDialog.value == true || professional != null) {
        // Adding closes through showDialog, editing through the edited professional (ProfessionalSaveHandler 0/1).
        val onSave = remember(professional) {
            if (professional == null) ProfessionalSaveHandler(viewModel, showDialog as s0_2<Boolean?>, 0)
            else ProfessionalSaveHandler(viewModel, editing as s0_2<Boolean?>, 1)
        }
        ProfessionalDialog(professional, { showDialog.value = false; editing.value = null }, onSave)
    }
}

/** ta.y.d's body: name, e-mail and phone; save (enabled with a name) and cancel. */
@Composable
fun ProfessionalDialog(professional: Professional?, onClose: Function0<*>, onSave: Function1<*, *>) {
    val name = remember(professional) { s0_2.of(mutableStateOf(professional?.name ?: "")) }
    val email = remember(professional) { s0_2.of(mutableStateOf(professional?.email ?: "")) }
    val phone = remember(professional) { s0_2.of(mutableStateOf(professional?.phone ?: "")) }
    AlertDialog(
        onDismissRequest = { onClose() },
        confirmButton = o_2.content(ClientSectionContent(professional, name, email, phone, onSave, 1)),
        dismissButton = o_2.content(ScreenBlocks(onClose, 17)),
        text = {
            Column {
                OutlinedTextField(name.value, { name.value = it }, label = o_2.content(ProfessionalComposables.nameLabelLambda))
                OutlinedTextField(email.value, { email.value = it }, label = o_2.content(ProfessionalComposables.emailLabelLambda))
                OutlinedTextField(phone.value, { phone.value = it }, label = o_2.content(ProfessionalComposables.phoneLabelLambda))
            }
        },
    )
}
