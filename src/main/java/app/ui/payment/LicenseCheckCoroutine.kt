package app.ui.payment

import com.ixdenor.app.PeluqueriaApplication
import com.ixdenor.app.data.license.DeviceLicenseManager
import com.ixdenor.app.data.license.LicenseResult

import coroutines.CoroutineScope
import coroutines.Dispatchers
import coroutines.withContext

import app.professionals.ProfessionalsTask

import x1.MutableState

import app.coroutines3.FirebaseManager

internal class LicenseCheckCoroutine(
    val application: PeluqueriaApplication,
    val deviceId: String,
    val skipCheck: Boolean,
    val licenseManager: DeviceLicenseManager,
    val subscriptionState: MutableState<Boolean>,
    val licenseState: MutableState<LicenseResult?>,
    val loadingState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!subscriptionState.value) {
            val professionalsTask = ProfessionalsTask(application, deviceId, null)
            val hasSalonAccess = withContext(Dispatchers.IO, professionalsTask)
            subscriptionState.value = hasSalonAccess || FirebaseManager.isSalonFirebaseReady()
        }

        val result: LicenseResult = if (skipCheck) {
            LicenseResult.Allowed(0, 999, false)
        } else {
            licenseManager.checkDeviceLicense(deviceId)
        }
        licenseState.value = result
        loadingState.value = true
    }
}
