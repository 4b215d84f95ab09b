package app.ui.payment

import com.ixdenor.app.PeluqueriaApplication
import com.ixdenor.app.data.license.LicenseResult

import coroutines.CoroutineScope
import coroutines.Dispatchers
import coroutines.withContext

import support.OptionalModuleUtils

import app.notifications.TurnoNotificationManager

import app.professionals.ProfessionalsTask

import x1.MutableState

import app.coroutines3.FirebaseManager

internal class AppStartupCoroutine(
    val application: PeluqueriaApplication,
    val notificationTopic: String,
    val hasAccess: MutableState<Boolean>,
    val licenseState: MutableState<LicenseResult?>,
    val loadingState: MutableState<Boolean>,
    val readyState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val professionalsTask = ProfessionalsTask(application, notificationTopic, null)
        val hasSalonAccess = withContext(Dispatchers.IO, professionalsTask)
        
        hasAccess.value = hasSalonAccess || FirebaseManager.isSalonFirebaseReady()
        TurnoNotificationManager.startListener(application)
        OptionalModuleUtils.startBackgroundSync(application)
        
        licenseState.value = LicenseResult.Allowed(0, 999, false)
        loadingState.value = true
        readyState.value = true
    }
}
