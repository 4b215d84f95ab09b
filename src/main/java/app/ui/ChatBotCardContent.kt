/*
 * Renders one chat bot card body as a content lambda that takes (scope, composer, changed) and
 * returns Unit. The copy branch reads the link through rememberUpdatedState, and CopyBotLinkAction
 * raises the shared flag. While that flag is true, a confirmation shows and a LaunchedEffect from
 * FocusActionFactory lowers the flag after its delay, which hides the confirmation again. The
 * share branch passes the same state to ShareBotLinkAction, which reads it as the link.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import x1.o_2
import x1.s0_2

/**
 * The chat bot settings' card bodies (ChatBotScreen mode 0): kind 0 the bot's chat link ([text]) with
 * its copy button and "copied" confirmation ([state]), kind 2 the business name ([text]) with the
 * share of the bot link ([state]).
 */
class ChatBotCardContent(
    val kind: Int,
    val context: Context,
    val text: String?,
    val state: s0_2<*>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        o_2.of(composer as Composer).compose {
            Column(Modifier.padding(16.dp)) {
                // Any kind other than 0 takes the business branch, not only kind 2.
                if (kind == 0) {
                    Text("\ud83e\udd16 Link de tu Bot", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(8.dp))
                    Text(text.orEmpty(), style = MaterialTheme.typography.bodyMedium)
                    Spacer(Modifier.height(12.dp))
                    // One State follows text across recompositions, so the click action reads the
                    // current link when clicked rather than the link at creation.
                    val link = rememberUpdatedState(text)
                    Button(onClick = CopyBotLinkAction(context, link, state, 0), modifier = Modifier.fillMaxWidth(),
                        content = LinkComposableLambdas.copyButtonContent)
                    if (state.value as Boolean) {
                        Text("\u2713 Link copiado", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelMedium)
                        // Keyed on Unit, the effect starts each time the confirmation enters
                        // composition; it is cancelled if the confirmation leaves first.
                        LaunchedEffect(Unit, block = FocusActionFactory(state, null, 2))
                    }
                } else {
                    Text("Negocio", style = MaterialTheme.typography.labelMedium)
                    Text(text.orEmpty(), style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(12.dp))
                    // Here the state is read as the link to share, not as a flag.
                    OutlinedButton(onClick = ShareBotLinkAction(0, context, state), modifier = Modifier.fillMaxWidth(),
                        content = LinkComposableLambdas.shareButtonContent)
                }
            }
        }
        return Unit
    }
}
