package details

import kotlinx.coroutines.flow.MutableStateFlow

/** A screen's view model as MultiActionCoroutine's show-then-clear message case reads it. */
class DetailsViewModel {
    @JvmField
    val uiState: MutableStateFlow<DetailsUiState> = MutableStateFlow(DetailsUiState())
}

/** The screen's state: a pending user message. */
data class DetailsUiState(val message: String? = null)
