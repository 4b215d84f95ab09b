package app.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.booking.StateSetterAction
import app.compose.util.LicenseCard
import com.ixdenor.app.data.license.DeviceLicenseManager
import com.ixdenor.app.data.license.LicenseInfo
import kotlinx.coroutines.CoroutineScope

fun LazyListScope.licenseListContent(
    licenses: List<LicenseInfo>,
    scope: CoroutineScope,
    deviceLicenseManager: DeviceLicenseManager,
    onLicenseChanged: () -> Unit,
    selectedSalonId: MutableState<String>,
    onEditLicense: MutableState<*>,
    onReservationsClick: MutableState<*>,
    onViewProfile: MutableState<*>
) {
    items(licenses) { licenseInfo ->
        val isSelected = selectedSalonId.value == licenseInfo.salonId
        // Remembered per licenseInfo, so this item's card gets the same action instance on every
        // recomposition until the license object changes.
        val onSelect = remember(licenseInfo) {
            StateSetterAction(licenseInfo, selectedSalonId, 2)
        }
        val onEdit = remember(licenseInfo) {
            LicenseLoadAction(licenseInfo, onEditLicense, onReservationsClick, onViewProfile)
        }
        // Keyed on every captured value, so a new scope, manager or callback builds a fresh action
        // instead of keeping one that holds old references.
        val onLicenseAction = remember(scope, deviceLicenseManager, licenseInfo, onLicenseChanged) {
            LicenseLoadAction(scope, deviceLicenseManager, licenseInfo, onLicenseChanged)
        }
        val onLicenseChange = remember(scope, deviceLicenseManager, licenseInfo, onLicenseChanged) {
            LicenseChangeAction(scope, deviceLicenseManager, licenseInfo, onLicenseChanged)
        }
        LicenseCard(
            licenseInfo,
            isSelected,
            onSelect,
            onEdit,
            onLicenseAction,
            onLicenseChange
        )
    }
}
