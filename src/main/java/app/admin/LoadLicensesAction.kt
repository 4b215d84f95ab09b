package app.admin

import com.ixdenor.app.data.license.DeviceLicenseManager
import kotlinx.coroutines.CoroutineScope
import x1.s0_2

class LoadLicensesAction(
    private val licenseManager: DeviceLicenseManager,
    private val firstState: s0_2,
    private val secondState: s0_2,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            // firstState receives the licenses, secondState is the loading flag
            firstState.setValue(licenseManager.getAllLicenses())
            secondState.setValue(false)
        } else {
            // firstState is the loading flag, secondState receives the licenses
            firstState.setValue(true)
            secondState.setValue(licenseManager.getAllLicenses())
            // The flag is cleared only after the new list is stored, so a false flag always comes
            // with the loaded list.
            firstState.setValue(false)
        }
    }

}
