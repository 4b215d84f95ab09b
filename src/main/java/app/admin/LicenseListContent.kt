/*
 * Renders device licences in a lazy list, one card per licence. licenseListContent and
 * LicenseItemContent both end in LicenseListItem. LicenseListItem builds the card's action objects
 * and passes them to LicenseCard along with whether the licence's salon is the selected one. The
 * four MutableState parameters are shared by every item, so a selection or edit made from one card
 * shows on all of them.
 */
package app.admin

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.booking.StateSetterAction
import app.compose.util.ComposeUtils.LicenseCard
import com.ixdenor.app.data.license.DeviceLicenseManager
import com.ixdenor.app.data.license.LicenseInfo
import kotlinx.coroutines.CoroutineScope
import x1.o_2
import app.admin.DeviceRemovalHandler as LicenseChangeAction

fun LazyListScope.licenseListContent(
    licenses: List<LicenseInfo>,
    scope: CoroutineScope,
    deviceLicenseManager: DeviceLicenseManager,
    onLicenseChanged: () -> Unit,
    selectedSalonId: MutableState<*>,
    onEditLicense: MutableState<*>,
    onReservationsClick: MutableState<*>,
    onViewProfile: MutableState<*>
) {
    // Every item gets the same scope, manager, callback and shared states. Only the LicenseInfo
    // differs.
    items(licenses) { licenseInfo ->
        LicenseListItem(licenseInfo, scope, deviceLicenseManager, onLicenseChanged, selectedSalonId, onEditLicense, onReservationsClick, onViewProfile)
    }
}

/** One licence of the list: its card, expanded while its salon is the selected one. */
@Composable
fun LicenseListItem(
    licenseInfo: LicenseInfo,
    scope: CoroutineScope,
    deviceLicenseManager: DeviceLicenseManager,
    onLicenseChanged: () -> Unit,
    selectedSalonId: MutableState<*>,
    onEditLicense: MutableState<*>,
    onReservationsClick: MutableState<*>,
    onViewProfile: MutableState<*>
) {
        // Compared by equality, so every licence whose salonId equals the stored value is marked.
        // Two licences with the same salonId are both marked.
        val isSelected = selectedSalonId.value == licenseInfo.salonId
        // Keyed on the licence only, so the action survives recomposition and is rebuilt only when
        // the item shows a different licence.
        val onSelect = remember(licenseInfo) {
            @Suppress("UNCHECKED_CAST")
            StateSetterAction(licenseInfo, selectedSalonId as MutableState<Any?>, 2)
        }
        val onEdit = remember(licenseInfo) {
            LicenseLoadAction(licenseInfo, onEditLicense as x1.s0_2<*>, onReservationsClick as x1.s0_2<*>, onViewProfile as x1.s0_2<*>)
        }
        // Keyed on all four inputs, so a new scope, manager, licence or callback replaces the old
        // action instead of reusing stale captures.
        val onLicenseAction = remember(scope, deviceLicenseManager, licenseInfo, onLicenseChanged) {
            LicenseLoadAction(scope, deviceLicenseManager, licenseInfo, onLicenseChanged)
        }
        // Same keys as above, for the same reason.
        val onLicenseChange = remember(scope, deviceLicenseManager, licenseInfo, onLicenseChanged) {
            LicenseChangeAction(scope, deviceLicenseManager, licenseInfo, onLicenseChanged)
        }
        LicenseCard(
            licenseInfo,
            isSelected,
            onSelect,
            onEdit,
            onLicenseAction,
            onLicenseChange,
            o_2.of(currentComposer),
            1
        )
}

/** LazyScreenContent kind 0's item content: the licence at the item's index, as [LicenseListItem]. */
class LicenseItemContent(
    private val licenses: List<*>,
    private val scope: CoroutineScope,
    private val manager: DeviceLicenseManager,
    private val onLicenseChanged: Function0<*>,
    private val selectedSalonId: MutableState<*>,
    private val editLicense: MutableState<*>,
    private val maxDevicesText: MutableState<*>,
    private val showEditDialog: MutableState<*>,
    private val kind: Int
) : (Any?, Int, o_2, Int) -> Unit {
    /**
     * index goes straight into licenses, so the caller must keep it within the list's size.
     * itemScope and changed are not read. onLicenseChanged is wrapped in a lambda that discards
     * its result.
     */
    override fun invoke(itemScope: Any?, index: Int, composer: o_2, changed: Int) {
        composer.compose {
            LicenseListItem(licenses[index] as LicenseInfo, scope, manager, { onLicenseChanged() }, selectedSalonId, editLicense, maxDevicesText, showEditDialog)
        }
    }
}
