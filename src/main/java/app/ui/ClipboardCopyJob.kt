/*
 * Copies text to the Compose clipboard and confirms it with a snackbar, either through
 * copyToClipboard directly or through ClipboardCopyJob invoked as a suspending lambda in a
 * coroutine scope.
 */
package app.ui

import androidx.compose.material3.SnackbarHostState as SnackbarController
import androidx.compose.ui.platform.ClipboardManager as PlatformClipboard
import androidx.compose.ui.platform.ClipboardManager as ClipboardAccess
import androidx.compose.ui.text.AnnotatedString as StyledText
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun copyToClipboard(
    context: ClipboardAccess,
    text: String,
    snackbar: SnackbarController,
    linkOnly: Boolean = false
) {
    (context as PlatformClipboard).setText(StyledText(text))
    // showSnackbar suspends until the snackbar is dismissed, so the calling coroutine resumes only
    // after the message is gone.
    snackbar.showSnackbar(
        if (linkOnly) "✅ Link copiado"
        else "✅ Mensaje copiado - Pegalo en WhatsApp Business"
    )
}

/**
 * StringActionLambda's job: copies [text] with [copyToClipboard]; [linkOnly] 1 is the bot link's
 * copy ("Link copiado"), 0 the message's.
 */
class ClipboardCopyJob(
    val context: ClipboardAccess,
    val text: String,
    val snackbar: SnackbarController,
    continuation: Continuation<*>?,
    val linkOnly: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * Only linkOnly equal to 1 selects the link message; any other value, not just 0, shows the
     * WhatsApp Business message.
     */
    override suspend fun invoke(scope: CoroutineScope) = copyToClipboard(context, text, snackbar, linkOnly == 1)
}
