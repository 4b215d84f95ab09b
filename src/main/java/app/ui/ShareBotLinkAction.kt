package app.ui

import android.content.Context
import androidx.compose.runtime.State

/**
 * The chat bot settings' share buttons (kind 0): the link in [link] through a send chooser
 * (ContactIntentAction kind 0).
 */
class ShareBotLinkAction(val kind: Int, val context: Context, val link: State<*>) : () -> Unit {
    override fun invoke() {
        ContactIntentAction(context, 0, (link.value as String?).orEmpty()).invoke()
    }
}
