package ta

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SupportAgent
import androidx.compose.ui.graphics.vector.ImageVector
import app.professionals.ProfessionalDialog
import app.professionals.ProfessionalsScreen
import com.ixdenor.app.data.model.Professional
import x1.o_2

/** Several library files merged under one shrunk name. */
object y {
    /** The paywall's "Contactar Soporte" icon: GUESS Icons.Filled.SupportAgent. */
    @JvmStatic
    fun p(): ImageVector = Icons.Filled.SupportAgent
    /** The navigation graph's "professionals" screen (NavRouteContent id 1). */
    @JvmStatic
    fun e(changed: Int, composer: o_2) = composer.compose { ProfessionalsScreen() }

    /** The professional's new/edit dialog (its restart lambda: ProfessionalActionLambda kind 0). */
    @JvmStatic
    fun d(professional: Professional?, onClose: Function0<*>, onSave: Function1<*, *>, composer: o_2, changed: Int) =
        composer.compose { ProfessionalDialog(professional, onClose, onSave) }
}
