package keyboard

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.RequiresApi

/** compose-foundation's Api34StartStylusHandwriting: starts stylus handwriting on [view] (API 34+). */
object KeyboardHider {
    @RequiresApi(34)
    fun hide(imeManager: InputMethodManager, view: View) {
        imeManager.startStylusHandwriting(view)
    }
}
