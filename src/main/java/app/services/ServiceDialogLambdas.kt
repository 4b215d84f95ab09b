package app.services

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The services dialog's button labels as app.ui.ScreenBlocks (kind 18, the dismiss button) names them. */
object ServiceDialogLambdas {
    /** The cancel label: DialogButtonContent.cancelButton. */
    @JvmField val actionLabel: @Composable RowScope.() -> Unit = { with(DialogButtonContent.cancelButton) { invoke() } }
}
