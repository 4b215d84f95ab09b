package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.ui.Modifier
import app.cashregister.GrandTotalCard
import app.preferences.AppColors
import app.ui.compose.AppUtils
import x1.colorOf
import x1.o_2
import java.text.NumberFormat

/** The cash register summary's cards (SummaryLazyColumnBuilder's items). */
object CashRegisterComponents {
    /** Today's grand total with the previous days' total, GrandTotalCard's column on the accent colour. */
    @JvmStatic
    fun GrandTotalSection(grandTotal: Double, previousDaysTotal: Double, format: NumberFormat, composer: o_2, changed: Int) =
        composer.compose {
            Card(modifier = Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = colorOf(AppColors.accent)),
                content = o_2.content(GrandTotalCard(format, grandTotal, previousDaysTotal)))
        }

    /** One professional's section: AppUtils.ProfessionalChargesCard. */
    @JvmStatic
    fun ProfessionalSection(professional: String, charges: List<*>, format: NumberFormat, composer: o_2, changed: Int) =
        AppUtils.ProfessionalChargesCard(professional, charges, format, composer, changed)
}
