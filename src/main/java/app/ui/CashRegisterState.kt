package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.ProgressButtonContent
import x1.o_2

/**
 * A card's or button's content over one state (ChatBotScreen builds both kinds): kind 0 shows the
 * error text the state holds (the chat bot settings' error card), any other kind is a send button's
 * content (kind 5, the promotional notification card): a small spinner while the state holds true,
 * else the label. The first commit names neither body, so the texts are written here.
 */
class CashRegisterState(private val state: MutableState<*>, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        o_2.of(composer as Composer).compose {
            when (kind) {
                0 -> ErrorText(state.value as String)
                else -> ProgressButtonContent.Label(state.value as Boolean, "Enviar notificación")
            }
        }
        return Unit
    }

    @Composable
    private fun ErrorText(message: String) {
        Text(message, modifier = Modifier.padding(16.dp), color = MaterialTheme.colorScheme.onErrorContainer)
    }
}
