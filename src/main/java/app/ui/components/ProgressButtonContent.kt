package app.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import x1.o_2

/**
 * A submit button's content (RowScope): while [busy] holds true a small spinner and the sending text,
 * else the label. Only kind 9 (the setup form's "send" button, ClientFormContent) is named in the
 * first commit; its texts are not, so they are written here.
 */
class ProgressButtonContent(private val busy: MutableState<Boolean>, kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        o_2.of(composer as Composer).compose { Content(scope as RowScope) }
        return Unit
    }

    @Composable
    private fun Content(scope: RowScope) = Label(busy.value, "Enviar datos")

    companion object {
        /** A send button's label: while [busy] a small spinner and the sending text, else [idle]. */
        @Composable
        fun Label(busy: Boolean, idle: String) {
            if (busy) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp),
                    color = MaterialTheme.colorScheme.onPrimary,
                    strokeWidth = 2.dp,
                )
                Spacer(Modifier.width(8.dp))
                Text("Enviando…")
            } else {
                Text(idle)
            }
        }
    }
}
