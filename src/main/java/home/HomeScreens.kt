package home

import homedata.HomeViewModel
import x1.o_2

object HomeScreens {
    /** Absent from the first commit: only ScheduleItemsContent kind 2 (the dashboard route) names it. */
    @JvmStatic
    fun HomeContent(
        viewModel: HomeViewModel, onProfileClick: fb.a_2, onPricesClick: fb.a_2, onHistoryClick: fb.a_2,
        onContactClick: fb.a_2, onWhatsAppClick: fb.a_2, salonName: String?, address: String?, phone: String?,
        logoUrl: String?, composer: o_2, changed: Int,
    ) {
    }
}
