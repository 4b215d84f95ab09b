package app.ui

import clipboard.ClipboardAccess
import clipboard.PlatformClipboard
import messages.SnackbarController
import text.StyledText

/**
 * The context must be a PlatformClipboard; any other ClipboardAccess throws ClassCastException
 * before the snackbar shows.
 */
suspend fun copyToClipboard(
    context: ClipboardAccess,
    text: String,
    snackbar: SnackbarController,
    linkOnly: Boolean = false
) {
    (context as PlatformClipboard).setText(StyledText(text))
    snackbar.showMessage(
        if (linkOnly) "✅ Link copiado"
        else "✅ Mensaje copiado - Pegalo en WhatsApp Business"
    )
}
