package app.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * The chat bot settings' copy button (kind 0, ChatBotScreen mode 0): puts the link on the clipboard
 * and raises the copied flag that shows the "Link copiado" confirmation.
 */
class CopyBotLinkAction(
    val context: Context,
    val link: State<*>,
    val copied: MutableState<*>,
    val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("link", (link.value as String?).orEmpty()))
        (copied as MutableState<Any?>).value = true
    }
}
