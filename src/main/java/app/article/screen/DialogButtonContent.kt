/*
 * Supplies the localized text shown inside dialog buttons as row-scope composable lambdas,
 * choosing the label by index. The companion holds one shared instance per label.
 */
package app.article.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixdenor.app.R
import app.functions.ComposeFunction3

class DialogButtonContent(val index: Int) : ComposeFunction3 {
    @Composable
    override operator fun invoke(a: RowScope) {
        // Index 0 shows confirm, 1 shows cancel and 2 shows save. Any other index, such as the 3
        // used by fallbackCancelButton, also shows cancel.
        when (index) {
            0 -> Text(stringResource(R.string.confirm))
            1 -> Text(stringResource(R.string.cancel))
            2 -> Text(stringResource(R.string.save))
            else -> Text(stringResource(R.string.cancel))
        }
    }

    companion object {
        val confirmButton: ComposeFunction3 = DialogButtonContent(0)
        val cancelTextButton: ComposeFunction3 = DialogButtonContent(1)
        val saveButton: ComposeFunction3 = DialogButtonContent(2)
        val fallbackCancelButton: ComposeFunction3 = DialogButtonContent(3)
    }
}
