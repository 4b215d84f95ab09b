package editor

import kotlinx.coroutines.flow.MutableStateFlow

/** A screen's view model as MultiActionCoroutine's show-then-clear message case reads it. */
class EditorViewModel {
    @JvmField
    val uiState: MutableStateFlow<EditorUiState> = MutableStateFlow(EditorUiState())
}

/** The screen's state: a pending user message. */
data class EditorUiState(val message: String? = null)
