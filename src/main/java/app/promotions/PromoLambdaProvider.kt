package app.promotions

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.coroutines.SalonFlowCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The promotional notification card's send button (ChatBotScreen mode 1): launches
 * SalonFlowCoroutine's promotion body (kind 2) in the screen's scope, with the card's states in the
 * slots that body reads (title, message, sending, result, sent flag, history).
 */
class PromoLambdaProvider(
    private val salonId: String?,
    private val hostState: SnackbarHostState,
    private val scope: CoroutineScope,
    private val titleState: MutableState<*>,
    private val messageState: MutableState<*>,
    private val sendingState: MutableState<*>,
    private val resultState: MutableState<*>,
    private val sentState: MutableState<*>,
    private val historyState: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        scope.launch(
            block = SalonFlowCoroutine(
                hostState, salonId, titleState, messageState, sendingState, resultState, sentState, historyState, 2,
            ),
        )
    }
}
