package session

/** A text input session's configuration (the EditorInfo it fills) and its callbacks. */
typealias SessionConfig = android.view.inputmethod.EditorInfo
typealias SessionCallbacks = androidx.compose.ui.platform.PlatformTextInputMethodRequest
