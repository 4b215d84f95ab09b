package a0

import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Block
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.graphics.vector.ImageVector
import app.dispatch.ClientsScreen
import x1.o_2

/** material-icons getters merged under one shrunk name. */
object f_2 {
    /** kotlin.text's Char.titlecase() (the edit card's status, first letter). */
    @JvmStatic
    fun P(char: Char): String = char.titlecase()

    /** The professionals' add button icon (ProfessionalFormContent kind 0). */
    @JvmStatic
    fun z(): ImageVector = Icons.Filled.Add

    /** The professional setup card's expand icon (ProfessionalsScreenContent variant 0, collapsed). */
    @JvmStatic
    fun D(): ImageVector = Icons.Filled.ExpandMore

    /** The blocked-account icon (GUESS: Icons.Filled.Block; the call site names no icon). */
    @JvmStatic
    fun A(): ImageVector = Icons.Filled.Block

    /** The promotions sent dialog's icon, tinted primary (GUESS: Icons.Filled.CheckCircle). */
    @JvmStatic
    fun B(): ImageVector = Icons.Filled.CheckCircle

    /** The clients screen (NavRouteContent id 0): app.dispatch.ClientsScreen. */
    @JvmStatic
    fun f(changed: Int, composer: o_2) = ClientsScreen(changed, composer)

    /** The navigation graph's "whatsapp_activation/{salonId}" screen (RouteScreenContent kind 1: salon id, back action). */
    @JvmStatic
    fun r(salonId: String, onBack: () -> Unit, composer: o_2, changed: Int) {
        composer.compose { app.ui.whatsapp.WhatsappActivationScreen(salonId, onBack) }
    }
}
