package app.agenda

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdenor.app.R

/** The agenda's professional filter: the menu entry that clears the filter, CalendarComposableCache's "view all professionals" block. */
val AllProfessionalsItemText: @Composable () -> Unit = { x1.o_2.content<@Composable () -> Unit>(app.calendar.CalendarComposableCache.viewAllProfessionalsContent)() }

/** The agenda's professional filter field label. */
val ProfessionalFilterLabel: @Composable () -> Unit = { Text(stringResource(R.string.professional_label)) }
