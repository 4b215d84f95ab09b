package homedata

/** Absent from the first commit: only ScheduleItemsContent kind 2 (built nowhere) names the home screen's view model. */
class HomeViewModel

/** Absent from the first commit: the home screen's state as ScheduleItemsContent kind 2 (built nowhere) reads it. */
data class HomeUiState(
    val salonName: String? = null,
    val address: String? = null,
    val phone: String? = null,
    val logoUrl: String? = null,
)
