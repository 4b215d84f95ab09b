package app.lambdas

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.admin.AdminPanelUiState
import x1.o_2

/**
 * The admin panel's price save button content (ServiceScreenLambda kind 0, kind 3): a small spinner while the
 * price is being saved, else the save label.
 */
class SaveButtonContentLambda(private val state: Any?, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        o_2.of(composer as Composer).compose {
            if ((state as AdminPanelUiState).isSaving) {
                CircularProgressIndicator(Modifier.size(20.dp), color = MaterialTheme.colorScheme.onPrimary, strokeWidth = 2.dp)
            } else {
                Text("Guardar")
            }
        }
        return Unit
    }
}
