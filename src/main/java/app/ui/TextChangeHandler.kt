package app.ui

/**
 * A text field's change handler that holds no state: kind 0 (the chat bot settings' read-only link
 * field, ChatBotScreen mode 0) drops the text.
 */
class TextChangeHandler(val kind: Int) : (Any?) -> Unit {
    override fun invoke(text: Any?) {
    }
}
