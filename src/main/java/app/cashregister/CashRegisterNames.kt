package app.cashregister

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixdenor.app.data.model.ServiceCharge
import java.text.NumberFormat

/** The professionals' sections' order (SummaryLazyColumnBuilder) under its caller's name: EntryKeyComparator. */
typealias ProfessionalEntryComparator = EntryKeyComparator

/** A professional's charges, one row each (description or client, amount), as the expanded section shows them. */
@Composable
fun ProfessionalChargeDetails(charges: List<Any>, numberFormat: NumberFormat) {
    Column(modifier = Modifier.fillMaxWidth().padding(start = 60.dp, end = 16.dp, bottom = 12.dp)) {
        for (charge in charges.filterIsInstance<ServiceCharge>()) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text(charge.description ?: charge.clientName ?: "", style = MaterialTheme.typography.bodyMedium)
                Text(numberFormat.format(charge.amount), style = MaterialTheme.typography.bodyMedium)
            }
        }
    }
}

/** The section's colours boxed as Compose Colors for AppColors (Java) to hand on. GUESS: the accent (AppColors.pinkLight2's value) for both. */
object CashRegisterColors {
    @JvmField val professionalIconTint: Any = x1.colorOf(app.colorspace.l0_2.d(4287322774L))
    @JvmField val totalAmountColor: Any = x1.colorOf(app.colorspace.l0_2.d(4287322774L))
}
