package app.onboarding

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.setup.SetupScreens

/**
 * The setup form's field slots (ClientFormContent's labels, placeholder and icons; the slot names
 * are the form's, the fields they fill are, in order: contact email, business name, owner name).
 * Absent from the first commit apart from the icons SetupScreens builds (personIcon, storeIcon); the
 * texts are written after the fields Formspree receives ("Nombre del negocio", "Nombre del dueño").
 */
internal object ClientFormSlots {
    val ownerNameLabel: @Composable () -> Unit = { Text("Email de contacto") }
    val ownerNameIcon: @Composable () -> Unit = { Icon(Icons.Filled.Email, contentDescription = null) }
    val salonIdLabel: @Composable () -> Unit = { Text("Nombre del negocio") }
    val salonIdIcon: @Composable () -> Unit = { Icon(SetupScreens.storeIcon(), contentDescription = null) }
    val businessTypeLabel: @Composable () -> Unit = { Text("Nombre del dueño") }
    val businessTypePlaceholder: @Composable () -> Unit = { Text("Nombre y apellido") }
    val businessTypeIcon: @Composable () -> Unit = { Icon(SetupScreens.personIcon(), contentDescription = null) }
}
