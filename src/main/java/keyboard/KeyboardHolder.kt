package keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * The text-input view and its input method manager (compose-foundation's InputMethodManagerImpl
 * role), as StateCollector kind 6 reads them; nothing in the first commit creates that kind.
 */
class KeyboardHolder(val view: View) {
    fun getInputMethodManager(): InputMethodManager =
        view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
}
