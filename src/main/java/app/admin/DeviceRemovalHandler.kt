package app.admin

import com.ixdenor.app.data.license.DeviceLicenseManager
import com.ixdenor.app.data.license.LicenseInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Click handler for a device's remove button. Each call launches its own coroutine in scope, and
 * onComplete runs once removeDevice has returned.
 */
class DeviceRemovalHandler(
    private val scope: CoroutineScope,
    private val deviceLicenseManager: DeviceLicenseManager,
    private val licenseInfo: LicenseInfo,
    private val onComplete: () -> Unit
) : Function1<String, Unit> {
    override fun invoke(deviceId: String) {
        scope.launch {
            deviceLicenseManager.removeDevice(licenseInfo.salonId, deviceId)
            onComplete()
        }
    }
}
