package app.signup

import androidx.compose.runtime.MutableState
import app.coroutines.SalonFlowCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The setup form's submit: launches SalonFlowCoroutine's setup-form body (any kind above 2) with the
 * form's states in the slots that body reads. Parameter names are the form's (ClientFormContent).
 */
class RegistrationSubmitHandler(
    private val scope: CoroutineScope,
    private val salonIdState: MutableState<*>,
    private val businessTypeState: MutableState<*>,
    private val cityState: MutableState<*>,
    private val ownerNameState: MutableState<*>,
    private val errorMessageState: MutableState<*>,
    private val businessName: String?,
    private val submittingState: MutableState<*>,
    private val onSubmitResult: MutableState<*>,
) : () -> Unit {
    override fun invoke() {
        scope.launch(
            block = SalonFlowCoroutine(
                businessName, submittingState, errorMessageState, ownerNameState, businessTypeState, salonIdState,
                cityState, onSubmitResult, 3,
            ),
        )
    }
}
