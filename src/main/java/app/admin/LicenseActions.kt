/*
 * Runs one of three click actions, chosen by the constructor used: extending a license by a typed
 * number of days, activating a salon through an ActivationController, or saving a trimmed copy of
 * a client. Each constructor fills only its own fields and sets branch, and invoke reads just
 * those fields, so the !! checks hold for each mode. The constructor order does not match the
 * branch numbers: the client constructor sets 2 and the activation constructor sets 1. The two
 * coroutine modes launch in the caller's scope and report back through MutableState objects that
 * the caller also reads.
 */
package app.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import app.activation.ActivationController
import com.ixdenor.app.data.license.DeviceLicenseManager
import com.ixdenor.app.data.model.Client
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LicenseActions : () -> Unit {
    // Selects which of the three actions this instance performs.
    private var branch = 0
    private var licenseSalonId: String? = null
    private var licenseManager: DeviceLicenseManager? = null
    private var onDone: (() -> Unit)? = null
    private var scope: CoroutineScope? = null
    private var daysState: MutableState<String>? = null
    private var dialogState: MutableState<Boolean>? = null
    private var errorState: MutableState<String?>? = null
    private var context: Context? = null
    private var controller: ActivationController? = null
    private var salonId: String? = null
    private var email: String? = null
    private var loadingState: MutableState<Boolean>? = null
    private var onSave: ((Client) -> Unit)? = null
    private var client: Client? = null
    private var nameState: MutableState<String>? = null
    private var phoneState: MutableState<String>? = null
    private var emailState: MutableState<String>? = null
    private var notesState: MutableState<String>? = null

    constructor(
        deviceLicenseManager: DeviceLicenseManager,
        licenseSalonId: String,
        onDone: () -> Unit,
        scope: CoroutineScope,
        daysState: MutableState<String>,
        dialogState: MutableState<Boolean>,
        errorState: MutableState<String?>
    ) {
        this.branch = 0
        this.scope = scope
        this.daysState = daysState
        this.licenseManager = deviceLicenseManager
        this.licenseSalonId = licenseSalonId
        this.onDone = onDone
        this.dialogState = dialogState
        this.errorState = errorState
    }

    constructor(
        onSave: (Client) -> Unit,
        client: Client,
        nameState: MutableState<String>,
        phoneState: MutableState<String>,
        emailState: MutableState<String>,
        notesState: MutableState<String>
    ) {
        this.branch = 2
        this.onSave = onSave
        this.client = client
        this.nameState = nameState
        this.phoneState = phoneState
        this.emailState = emailState
        this.notesState = notesState
    }

    constructor(
        context: Context,
        controller: ActivationController,
        salonId: String,
        email: String,
        scope: CoroutineScope,
        loadingState: MutableState<Boolean>
    ) {
        this.branch = 1
        this.scope = scope
        this.loadingState = loadingState
        this.context = context
        this.salonId = salonId
        this.controller = controller
        this.email = email
    }

    override fun invoke() {
        when (branch) {
            0 -> {
                val scope = scope!!
                val manager = licenseManager!!
                val onDone = onDone!!
                val dialogState = dialogState!!
                val errorState = errorState!!
                // Days must parse as a positive Int. "30" launches the extension, while "", "0",
                // "-3" or "abc" do nothing, which leaves the dialog open and errorState untouched.
                val days = daysState!!.value.toIntOrNull()
                if (days != null && days > 0) {
                    scope.launch {
                        // The dialog closes, the error clears and onDone runs only after
                        // extendLicense returns; if it throws, none of those three steps run.
                        manager.extendLicense(licenseSalonId!!, days)
                        dialogState.value = false
                        errorState.value = null
                        onDone()
                    }
                }
            }
            1 -> {
                val scope = scope!!
                val context = context!!
                val salonId = salonId!!
                val controller = controller!!
                val email = email!!
                val loading = loadingState!!
                // The loading flag blocks a second activation while one is running: it is set
                // before the launch and cleared only after activate returns.
                if (!loading.value) {
                    loading.value = true
                    scope.launch {
                        controller.activate(context, salonId, email)
                        loading.value = false
                    }
                }
            }
            else -> {
                // copy keeps every other property of client and replaces the four texts with
                // trimmed values, so a phone typed as " 600 123 " is saved as "600 123".
                val result = client!!.copy(
                    name = nameState!!.value.trim(),
                    phone = phoneState!!.value.trim(),
                    email = emailState!!.value.trim(),
                    notes = notesState!!.value.trim()
                )
                onSave!!.invoke(result)
            }
        }
    }
}
