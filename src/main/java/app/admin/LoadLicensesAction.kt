package app.admin

import com.ixdenor.app.data.license.DeviceLicenseManager
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

class LoadLicensesAction(
    private val licenseManager: DeviceLicenseManager,
    private val firstState: MutableState<Any?>,
    private val secondState: MutableState<Any?>,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            // firstState receives the licenses, secondState is the loading flag
            firstState.value = licenseManager.getAllLicenses()
            secondState.value = false
        } else {
            // firstState is the loading flag, secondState receives the licenses
            firstState.value = true
            secondState.value = licenseManager.getAllLicenses()
            // The flag is cleared only after the new list is stored, so a false flag always comes
            // with the loaded list.
            firstState.value = false
        }
    }

}
