package location

import kotlinx.coroutines.flow.MutableStateFlow

/** A screen's view model as MultiActionCoroutine's show-then-clear message case reads it. */
class LocationViewModel {
    @JvmField
    val uiState: MutableStateFlow<LocationUiState> = MutableStateFlow(LocationUiState())
}

/** The screen's state: a pending user message. */
data class LocationUiState(val message: String? = null)
