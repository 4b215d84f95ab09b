/*
 * Holds two fixed RowScope button bodies, each an icon, an 8 dp gap and a label;
 * ChatBotCardContent and ChatBotComposables reuse these same instances.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The bot link card's button bodies (ScreenLambda kind 0): copy and share. */
object LinkComposableLambdas {
    /**
     * The icon has no contentDescription, so the Text beside it is the only label.
     */
    @JvmField
    val copyButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.ContentCopy, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text("Copiar")
    }

    /**
     * Used by the business card's OutlinedButton and by ChatBotComposables.h.
     */
    @JvmField
    val shareButtonContent: @Composable RowScope.() -> Unit = {
        Icon(Icons.Filled.Share, contentDescription = null)
        Spacer(Modifier.width(8.dp))
        Text("Compartir")
    }
}
