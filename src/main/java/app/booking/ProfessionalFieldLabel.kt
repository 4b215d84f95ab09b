package app.booking

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdenor.app.R

/** The appointment dialog's professional field label. */
val ProfessionalFieldLabel: @Composable () -> Unit = { Text(stringResource(R.string.professional_label)) }
