/*
 * Holds one immutable snapshot of the cash register screen. It covers the live charges grouped by
 * professional with their totals, loading and error flags, the quick sale dialog's state, and a
 * separate group of fields for a past date's history. The history fields sit beside the live ones,
 * so viewing a date leaves the live grouping and totals untouched. Every change makes a new
 * instance, through the data class copy or the companion's mask-driven helper.
 */
package app.cashregister

import com.ixdenor.app.data.model.Article
import java.util.Date

/**
 * successMessage is the only field with a default, so constructor calls may leave it out and get
 * null.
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
) {
    companion object {
        /**
         * The Java callers' copy$default (CashRegisterActions, LoadErrorHandler): they pass the values of
         * fields 1-17 only; mask bit i set keeps field i of [state] (bit 0 cleared sets isLoading false,
         * successMessage is kept).
         */
        @JvmStatic
        fun `copy$default`(
            state: CashRegisterUiState, chargesByProfessional: Map<String, Any>?, grandTotal: Double,
            previousDaysTotal: Double, error: String?, salonId: String?, showQuickSaleDialog: Boolean,
            quickSaleMode: QuickSaleMode?, quickSaleScannedArticle: Article?, quickSaleArticleScanError: String?,
            isLoadingArticleForQuickSale: Boolean, isProcessingSale: Boolean, quickSaleErrorMessage: String?,
            isHistoryMode: Boolean, selectedHistoryDate: Date?, historyChargesByProfessional: Map<String, Any>?,
            historyTotal: Double, isLoadingHistory: Boolean, mask: Int,
        ): CashRegisterUiState {
            // A set bit keeps the current field. For example, mask 5 (bits 0 and 2) keeps
            // isLoading and grandTotal from state, and the other sixteen fields take the passed
            // arguments. Bits above 17 are never tested.
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            // chargesByProfessional, quickSaleMode and historyChargesByProfessional are
            // non-nullable in the class. If their bit is clear and null is passed, the !! throws
            // NullPointerException before any state is built.
            return state.copy(
                isLoading = if (keep(0)) state.isLoading else false,
                chargesByProfessional = if (keep(1)) state.chargesByProfessional else chargesByProfessional!!,
                grandTotal = if (keep(2)) state.grandTotal else grandTotal,
                previousDaysTotal = if (keep(3)) state.previousDaysTotal else previousDaysTotal,
                error = if (keep(4)) state.error else error,
                salonId = if (keep(5)) state.salonId else salonId,
                showQuickSaleDialog = if (keep(6)) state.showQuickSaleDialog else showQuickSaleDialog,
                quickSaleMode = if (keep(7)) state.quickSaleMode else quickSaleMode!!,
                quickSaleScannedArticle = if (keep(8)) state.quickSaleScannedArticle else quickSaleScannedArticle,
                quickSaleArticleScanError = if (keep(9)) state.quickSaleArticleScanError else quickSaleArticleScanError,
                isLoadingArticleForQuickSale = if (keep(10)) state.isLoadingArticleForQuickSale else isLoadingArticleForQuickSale,
                isProcessingSale = if (keep(11)) state.isProcessingSale else isProcessingSale,
                quickSaleErrorMessage = if (keep(12)) state.quickSaleErrorMessage else quickSaleErrorMessage,
                isHistoryMode = if (keep(13)) state.isHistoryMode else isHistoryMode,
                selectedHistoryDate = if (keep(14)) state.selectedHistoryDate else selectedHistoryDate,
                historyChargesByProfessional = if (keep(15)) state.historyChargesByProfessional else historyChargesByProfessional!!,
                historyTotal = if (keep(16)) state.historyTotal else historyTotal,
                isLoadingHistory = if (keep(17)) state.isLoadingHistory else isLoadingHistory,
            )
        }
    }
}
