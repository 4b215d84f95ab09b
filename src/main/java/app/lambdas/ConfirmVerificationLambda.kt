package app.lambdas

import app.onboarding.SetupFormStatusCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import statecore.MutableState

/**
 * The database setup's step-3 button ("Ya completé la verificación", ServiceScreenLambda's last
 * kind): launches SetupFormStatusCheck's variant 1 for the salon with the contact e-mail state, the
 * variant that reads its state as a String.
 */
class ConfirmVerificationLambda(
    private val scope: CoroutineScope,
    private val salonId: String,
    private val emailState: MutableState<*>,
    private val kind: Int,
    private val unused: Boolean,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        scope.launch(block = SetupFormStatusCheck(salonId, emailState as MutableState<Any?>, null, 1))
    }
}
