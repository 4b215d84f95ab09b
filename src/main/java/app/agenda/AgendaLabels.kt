package app.agenda

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdenor.app.R

/** The agenda's professional filter: the menu entry that clears the filter (all professionals). */
val AllProfessionalsItemText: @Composable () -> Unit = { Text(stringResource(R.string.all_professionals)) }

/** The agenda's professional filter field label. */
val ProfessionalFilterLabel: @Composable () -> Unit = { Text(stringResource(R.string.professional_label)) }
