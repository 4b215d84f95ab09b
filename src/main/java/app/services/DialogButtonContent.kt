/*
 * Draws a dialog button's label inside a row, choosing between two localized strings by an integer
 * kind. Any value other than 0 falls through to the cancel string, so only 0 gives save.
 */
package app.services

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdenor.app.R

// Contenido de los botones del diálogo: 0 = guardar, otro = cancelar
internal class DialogButtonContent(private val kind: Int) {

    @Composable
    operator fun RowScope.invoke() {
        when (kind) {
            0 -> ButtonContentText(stringResource(R.string.save))
            else -> ButtonContentText(stringResource(R.string.cancel))
        }
    }

    companion object {
        /**
         * Shared instances built once with the companion object, so callers reuse them instead of
         * creating new ones.
         */
        val saveButton = DialogButtonContent(0)
        val cancelButton = DialogButtonContent(1)
    }
}

/**
 * Text is read from resources by the caller, so this only places it.
 */
@Composable
private fun ButtonContentText(text: String) {
    Text(text = text)
}
