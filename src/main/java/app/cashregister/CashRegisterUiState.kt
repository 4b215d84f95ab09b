package app.cashregister

import com.ixdenor.app.data.model.Article
import java.util.Date

/**
 * Screen state as one value. The history fields keep their own grouping and total, apart from
 * chargesByProfessional and grandTotal.
 */
data class CashRegisterUiState(
    val isLoading: Boolean,
    val chargesByProfessional: Map<String, Any>,
    val grandTotal: Double,
    val previousDaysTotal: Double,
    val error: String?,
    val salonId: String?,
    // Quick Sale modal
    val showQuickSaleDialog: Boolean,
    val quickSaleMode: QuickSaleMode,
    val quickSaleScannedArticle: Article?,
    val quickSaleArticleScanError: String?,
    val isLoadingArticleForQuickSale: Boolean,
    val isProcessingSale: Boolean,
    val quickSaleErrorMessage: String?,
    // History list mode
    @JvmField val isHistoryMode: Boolean,
    val selectedHistoryDate: Date?,
    val historyChargesByProfessional: Map<String, Any>,
    val historyTotal: Double,
    val isLoadingHistory: Boolean,
    // Only ever cleared (the view model's clearError, the charges collector).
    val successMessage: String? = null,
)
