package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The chat bot settings' fixed contents (ChatBotScreen mode 0): f the third card's body, g the link
 * field's label, h and i the two link buttons' bodies (share, copy). No line of the first commit
 * tells the third card's text; it says what the link is for.
 */
object ChatBotComposables {
    @JvmField val f: @Composable ColumnScope.() -> Unit = {
        Text(
            "\ud83d\udca1 Compartí el link del bot y el de la app con tus clientes para que agenden solos.",
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.bodyMedium
        )
    }
    @JvmField val g: @Composable () -> Unit = { Text("Link de descarga") }
    @JvmField val h: @Composable RowScope.() -> Unit = LinkComposableLambdas.shareButtonContent
    @JvmField val i: @Composable RowScope.() -> Unit = LinkComposableLambdas.copyButtonContent
}
