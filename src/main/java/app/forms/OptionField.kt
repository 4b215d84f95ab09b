package app.forms

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Category
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The option field's label (DropdownMenuContent's last kind: the setup form's business type, as Formspree receives it). */
val OptionFieldLabel: @Composable () -> Unit = { Text("Tipo de negocio") }

/** The option field's leading icon. GUESS: material's Filled.Category; the first commit does not keep it. */
val OptionLeadingIcon: @Composable () -> Unit = { Icon(Icons.Filled.Category, contentDescription = null) }
