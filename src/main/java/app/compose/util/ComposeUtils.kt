package app.compose.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.ui.graphics.vector.ImageVector

/** Compose helpers the shrunk build merged under this name. */
object ComposeUtils {
    /** The filled ArrowDownward icon, built once by ArticleActionContent. */
    @JvmField var cachedIcon2: ImageVector? = null

    /** An Int as sp (the plan's button label size). */
    @JvmStatic
    fun spOf(value: Int): androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit(value.toFloat(), androidx.compose.ui.unit.TextUnitType.Sp)

    /** Icons.Filled.Edit. */
    @JvmStatic
    fun getFilledEditIcon(): ImageVector = Icons.Filled.Edit

    /** The admin panel's prices tab (restart lambda ActionDispatchFunction 0). */
    @JvmStatic
    fun PricingSection(uiState: app.admin.AdminPanelUiState, priceText: String, onPriceChange: Function1<*, *>, onSave: Function1<*, *>, composer: x1.o_2, changed: Int) =
        composer.compose { app.admin.PricingPanel(uiState, priceText, onPriceChange, onSave) }

    /** The admin panel's licences tab (restart lambda ScreenContentAction 0). */
    @JvmStatic
    fun LicenseListContent(licenses: List<*>, loading: Boolean, manager: com.ixdenor.app.data.license.DeviceLicenseManager, onRefresh: Function0<*>, composer: x1.o_2, changed: Int) =
        composer.compose { app.admin.LicensesPanel(licenses, loading, manager, onRefresh) }

    /** One licence's card (restart lambda app.admin.LicenseScreenContent): a click expands it. */
    @JvmStatic
    fun LicenseCard(license: com.ixdenor.app.data.license.LicenseInfo, expanded: Boolean, onToggle: Function0<*>, onEdit: Function0<*>, onBlock: Function0<*>,
        onRemoveDevice: Function1<*, *>, composer: x1.o_2, changed: Int) {
        val restart = composer.T(-1163373069)
        restart.compose { app.admin.LicenseCardPanel(license, expanded, onToggle, onEdit, onBlock, onRemoveDevice) }
        restart.r()?.d = app.admin.LicenseScreenContent(license, expanded, onToggle, onEdit, onBlock, onRemoveDevice, changed)
    }

    /** The appointment editor (restart lambda app.ui.appointment.AppointmentContent): app.ui.appointment.AppointmentEditor. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun AppointmentEditor(appointment: com.ixdenor.app.data.model.Appointment, clients: List<*>, services: List<*>, professionals: List<*>,
        preferences: app.preferences.UserPreferencesStore, onDismiss: Function0<*>, onSave: Function1<*, *>, onConfirm: Function1<*, *>,
        composer: x1.o_2, changed: Int) {
        val restart = composer.T(-1718352614)
        restart.compose {
            app.ui.appointment.AppointmentEditor(appointment, clients as List<com.ixdenor.app.data.model.Client>,
                services as List<com.ixdenor.app.data.model.Service>, professionals as List<com.ixdenor.app.data.model.Professional>,
                preferences, { onDismiss() }, { (onSave as (Any?) -> Any?)(it) }, { (onConfirm as (Any?) -> Any?)(it) })
        }
        restart.r()?.d = app.ui.appointment.AppointmentContent(appointment, clients, services, professionals, preferences, onDismiss, onSave, onConfirm, changed)
    }
}
