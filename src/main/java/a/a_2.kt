package a

import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.graphics.vector.ImageVector
import app.salon.ui.ArticlesScreen
import x1.o_2

object a_2 {
    /** The professional card's delete icon (ProfessionalFormContent kind 2). */
    @JvmStatic
    fun y(): ImageVector = Icons.Filled.Delete

    /** The professional setup card's collapse icon (ProfessionalsScreenContent variant 0, expanded). */
    @JvmStatic
    fun z(): ImageVector = Icons.Filled.ExpandLess

    /** The filled Inventory icon, built once by the articles screen's empty state. */
    @JvmField var h: ImageVector? = null

    /** The filled Chat icon, built once by the chat bot settings content (ChatBotScreen mode 0). */
    @JvmField var e: ImageVector? = null

    /** DataStore<Preferences>.edit, for transforms compiled as Function2 (suspend lambda classes) */
    @Suppress("UNCHECKED_CAST")
    suspend fun r(dataStore: DataStore<Preferences>, transform: Any): Preferences =
        dataStore.edit(transform as suspend (MutablePreferences) -> Unit)

    /** The inventory screen (NavRouteContent id 2; GUESS which id): app.salon.ui.ArticlesScreen. */
    @JvmStatic
    fun a(changed: Int, composer: o_2) = ArticlesScreen(changed, composer)

    /** The navigation graph's "link_whatsapp/{salonId}" screen (RouteScreenContent kind 2: salon id, back action). */
    @JvmStatic
    fun g(salonId: String, onBack: () -> Unit, composer: o_2, changed: Int) {
        composer.compose { app.ui.whatsapp.LinkWhatsAppScreen(salonId, onBack) }
    }
}
