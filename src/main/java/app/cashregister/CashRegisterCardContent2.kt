/*
 * Renders one professional's card body: a clickable header row followed by that professional's
 * charge details, which show only while expanded. The header holds the person icon, the name, the
 * formatted total and an expand or collapse chevron. The caller owns the expanded flag as a
 * MutableState. Flipping it here recomposes both the chevron and the details block from the same
 * value.
 */
package app.cashregister

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.preferences.AppColors
import app.ui.compose.getExpandLessIcon
import app.ui.compose.getExpandMoreIcon
import app.ui.compose.getPersonIcon
import com.ixdenor.app.R
import java.text.NumberFormat

// Content of a professional's card: a clickable header row with the total, and the charge details when expanded
class CashRegisterCardContent2(
	private val expanded: MutableState<Boolean>,
	private val numberFormat: NumberFormat,
	private val total: Double,
	private val professionalName: String,
	private val charges: List<Any>
) {
	@Composable
	operator fun invoke(cardScope: ColumnScope) {
		Column {
			// Padding comes before clickable in the modifier chain, so the click area is the
			// padded inner box, not the 16 by 12 dp margin around it. Each click inverts the
			// shared flag.
			Row(
				modifier = Modifier
					.padding(horizontal = 16.dp, vertical = 12.dp)
					.fillMaxWidth()
					.clickable { expanded.value = !expanded.value },
				horizontalArrangement = Arrangement.SpaceBetween,
				verticalAlignment = Alignment.CenterVertically
			) {
				// The weight of 1f gives the icon and name all width left over after the total and
				// chevron, which keeps those two pinned to the right edge.
				Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
					Icon(
						imageVector = getPersonIcon(),
						contentDescription = stringResource(R.string.cash_register_professional_icon_description),
						modifier = Modifier.size(32.dp),
						tint = AppColors.professionalIconTint
					)
					Spacer(Modifier.width(12.dp))
					Text(
						text = professionalName,
						color = MaterialTheme.colorScheme.onSurfaceVariant,
						fontWeight = FontWeight.SemiBold,
						style = MaterialTheme.typography.titleMedium
					)
				}
				// The total's text depends entirely on the NumberFormat passed in. The same
				// instance formats the detail lines, so header and details match.
				Text(
					text = numberFormat.format(total),
					color = AppColors.totalAmountColor,
					fontWeight = FontWeight.Medium,
					style = MaterialTheme.typography.titleLarge
				)
				// Reading expanded.value here makes the chevron swap icons on every toggle.
				Icon(
					imageVector = if (expanded.value) getExpandLessIcon() else getExpandMoreIcon(),
					contentDescription = stringResource(R.string.cash_register_expand_icon_description),
					modifier = Modifier.padding(start = 8.dp)
				)
			}
			// While the flag is false, the details leave the composition once the exit animation
			// ends.
			AnimatedVisibility(visible = expanded.value) {
				ProfessionalChargeDetails(charges, numberFormat)
			}
		}
	}
}
