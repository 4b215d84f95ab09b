package app.trial

import androidx.compose.runtime.MutableState
import app.coroutines3.FirebaseManager
import app.professionals.ProfessionalsTask
import com.ixdenor.app.PeluqueriaApplication
import com.ixdenor.app.data.local.services.IServicesRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The paywall's trial/promo-code button: instead of paying, the salon goes the trial way of the
 * gate. Its own Firebase is opened if the administrator has configured it, and the access check
 * (AccessStatusEffect) runs again; until the salon database exists the gate shows it pending.
 */
class StartTrialWithPromoCodeAction(
    private val scope: CoroutineScope,
    private val application: PeluqueriaApplication,
    private val userEmail: String,
    private val servicesRepository: IServicesRepository,
    private val isFirebaseReady: MutableState<Boolean>,
    private val isAccessGranted: MutableState<Boolean?>,
    private val isAccessChecked: MutableState<Boolean>,
    private val useOnlyTrial: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            val opened = withContext(Dispatchers.IO, ProfessionalsTask(application, userEmail))
            isFirebaseReady.value = opened || FirebaseManager.isSalonFirebaseReady()
            servicesRepository.setSalonId(userEmail.split("@").first())
            isAccessGranted.value = null
            isAccessChecked.value = false
            useOnlyTrial.value = true
        }
    }
}
