package statusicons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector

/** Success icons. */
object SuccessIcons {
    /** The "Datos enviados correctamente" card's icon: material's Filled.CheckCircle. */
    fun successIcon(): ImageVector = Icons.Filled.CheckCircle
}
