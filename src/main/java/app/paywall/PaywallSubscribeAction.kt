package app.paywall

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Runs once a language has been picked on the first-run picker: the picker's state is only read
 * from the preferences when first remembered, so it is hidden here directly.
 */
class PaywallSubscribeAction(
    private val showPicker: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val context: Context,
) : () -> Unit {
    override fun invoke() {
        showPicker.value = false
    }
}
