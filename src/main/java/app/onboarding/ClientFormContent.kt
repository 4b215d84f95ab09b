/*
 * Builds step one of the client sign-up form inside a padded, evenly spaced column: a title, text
 * fields for owner name, salon ID and business type, a control bound to acceptedState with nested
 * content over cityState and typeOptions, an optional error line and a submit button. Each field
 * shows the current value of its s0_2 state and writes edits back through a StateUpdateCallback
 * stored in the composer. RegistrationSubmitHandler receives those same states plus
 * errorMessageState, submittingState and onSubmitResult. The form itself only reads
 * submittingState, to disable the button, and errorMessageState, to show the error.
 */
package app.onboarding

import app.booking.DropdownMenuContent
import app.coroutines.AppScope
import app.preferences.AppColors
import app.signup.RegistrationSubmitHandler
import app.ui.clients.StateUpdateCallback
import app.ui.components.ProgressButtonContent

import d1.t_2
import d1.w_2

import j2.n_2

import app.payment.p0_2

import sa.r_2

import u1.a1_2
import u1.c6_2
import u1.k3
import u1.k8_2
import u1.p8_2
import u1.q5_2
import u1.q8_2
import u1.y0_2
import u1.z_2

import x1.l_2
import x1.o_2
import x1.s0_2
import androidx.compose.runtime.MutableState
import u1.*

class ClientFormContent(
    val scope: AppScope,
    val businessName: String,
    val ownerNameState: s0_2<String>,
    val salonIdState: s0_2<String>,
    val businessTypeState: s0_2<String>,
    val acceptedState: s0_2<Boolean>,
    val cityState: s0_2<String>,
    val typeOptions: List<String>,
    val errorMessageState: s0_2<String?>,
    val submittingState: s0_2<Boolean>,
    val onSubmitResult: s0_2<Boolean>
) : fb.f_2 {
    // cardScope is never read; changedArg carries bits that decide, together with composer.x(),
    // whether the column is emitted or only composer.L() runs, and both paths return r_2.a.
    override fun invoke(
        cardScope: Any?,
        composerArg: Any?,
        changedArg: Any?
    ): Any? {
        val composer = composerArg as o_2
        val changed = (changedArg as Number).toInt()
        // Example: changed = 16 gives 16 and 0x11 = 16, so if composer.x() is also true the body
        // is skipped; changed = 17 masks to 17 and changed = 0 masks to 0, so both run the body.
        if (changed and 0x11 == 16 && composer.x()) {
            composer.L()
        } else {
            // Column with 16dp padding and 16dp spacing between children
            val spacing = 16f
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(n_2.a, spacing)
            val measurePolicy = t_2.a(d1.g_2(spacing), j2.b_2.V, composer, 6)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val modifier = j2.a_2.c(paddedModifier, composer)
            val constructor = i3.j.b
            composer.V()
            // composer.O chooses between l(constructor) and e0(); after that, the S calls apply
            // the measure policy, the local map and, last, the modifier.
            if (composer.O) {
                composer.l(constructor)
            } else {
                composer.e0()
            }
            x1.d_2.S(i3.j.f, measurePolicy, composer)
            x1.d_2.S(i3.j.e, localMap, composer)
            val setCompositeKeyHash = i3.j.g
            // The key hash is handed to w0.c_2.g only when composer.O is true or the value read by
            // G() differs from compositeKeyHash, so an unchanged hash is not written again.
            if (composer.O || composer.G() != compositeKeyHash) {
                w0.c_2.g(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            x1.d_2.S(i3.j.d, modifier, composer)
            val typography = q8_2.a
            // The title's text style is field h of the p8_2 read from the typography local; the
            // error line below uses field l of the same object.
            val titleStyle = (composer.k(typography) as p8_2).h
            k8_2.b(
                "\uD83D\uDCDD Paso 1: Complet\u00E1 tus datos", null, 0L, 0L, w3.k_2.f, 0L, null, 0L, 0, false, 0, 0,
                titleStyle, composer, 196614, 0, 65502
            )
            val ownerName = ownerNameState.value
            val fillMaxWidth = androidx.compose.foundation.layout.c_2.a
            // keyboardOptions goes only to the owner-name field; the salon ID and business type
            // fields pass null in that slot.
            val keyboardOptions = p0_2(6, 123)
            // Value-change callbacks are remembered once per field
            composer.R(1201620495)
            var onOwnerNameChange = composer.G()
            val emptyValue = l_2.a
            // The slot value from G() is compared by identity with emptyValue, so a
            // StateUpdateCallback is built and saved with b0 only when the slot is empty; later
            // passes cast and reuse the stored one. The second argument is 19 here and 20, 21 and
            // 22 for the later blocks, each paired with its own state.
            if (onOwnerNameChange === emptyValue) {
                onOwnerNameChange = StateUpdateCallback(ownerNameState, 19)
                composer.b0(onOwnerNameChange)
            }
            composer.p(false)
            q5_2.a(
                ownerName, onOwnerNameChange as fb.c_2, fillMaxWidth, false, false, null,
                ClientFormSlots.ownerNameLabel, null, ClientFormSlots.ownerNameIcon, null, false, null, keyboardOptions,
                null, true, 0, 0, null, null, composer, 102236592, 12779520, 8224440
            )
            val salonId = salonIdState.value
            // Same R, G, b0, p(false) sequence as the owner-name block, under its own key.
            composer.R(1201637235)
            var onSalonIdChange = composer.G()
            if (onSalonIdChange === emptyValue) {
                onSalonIdChange = StateUpdateCallback(salonIdState, 20)
                composer.b0(onSalonIdChange)
            }
            composer.p(false)
            q5_2.a(
                salonId, onSalonIdChange as fb.c_2, fillMaxWidth, false, false, null,
                ClientFormSlots.salonIdLabel, null, ClientFormSlots.salonIdIcon, null, false, null, null, null, true,
                0, 0, null, null, composer, 102236592, 12582912, 8257208
            )
            val businessType = businessTypeState.value
            composer.R(1201651702)
            var onBusinessTypeChange = composer.G()
            if (onBusinessTypeChange === emptyValue) {
                onBusinessTypeChange = StateUpdateCallback(businessTypeState, 21)
                composer.b0(onBusinessTypeChange)
            }
            composer.p(false)
            // Only the business type field gets a placeholder slot in addition to its label and
            // icon.
            q5_2.a(
                businessType, onBusinessTypeChange as fb.c_2, fillMaxWidth, false, false, null,
                ClientFormSlots.businessTypeLabel, ClientFormSlots.businessTypePlaceholder,
                ClientFormSlots.businessTypeIcon, null, false, null, null, null, true, 0, 0, null, null, composer,
                114819504, 12582912, 8257080
            )
            val accepted = acceptedState.value
            composer.R(1201669470)
            var onAcceptedChange = composer.G()
            if (onAcceptedChange === emptyValue) {
                onAcceptedChange = StateUpdateCallback(acceptedState, 22)
                composer.b0(onAcceptedChange)
            }
            composer.p(false)
            // The control shows acceptedState and reports changes through onAcceptedChange; its
            // content is a DropdownMenuContent over cityState (cast to MutableState<Any?>),
            // acceptedState and typeOptions.
            k3.a(
                accepted,
                onAcceptedChange as fb.c_2,
                null,
                f2.g_2.b(-1849179599, DropdownMenuContent(cityState as MutableState<Any?>, acceptedState, typeOptions, 5), composer),
                composer,
                3120,
                4
            )
            val error = errorMessageState.value
            composer.R(1201716391)
            // Nothing is drawn while errorMessageState holds null, but the R/p(false) pair around
            // this check runs in both cases; the text colour is field w of the y0_2 read from
            // a1_2.a.
            if (error != null) {
                k8_2.b(
                    error, null, (composer.k(a1_2.a) as y0_2).w, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (composer.k(typography) as p8_2).l, composer, 0, 0, 65530
                )
            }
            composer.p(false)
            // Submit handler is recreated when the scope or business name changes
            composer.R(1201730199)
            // `or` runs both h(scope) and f(businessName) on every pass instead of stopping at the
            // first true. A new handler is built when either returns true or the slot still holds
            // emptyValue; otherwise the stored handler keeps the businessName it captured.
            val inputsChanged = composer.h(scope) or composer.f(businessName)
            var onSubmit = composer.G()
            if (inputsChanged || onSubmit === emptyValue) {
                val submitHandler = RegistrationSubmitHandler(
                    scope,
                    salonIdState,
                    businessTypeState,
                    cityState,
                    ownerNameState,
                    errorMessageState,
                    businessName,
                    submittingState,
                    onSubmitResult
                )
                composer.b0(submitHandler)
                onSubmit = submitHandler
            }
            composer.p(false)
            // While submittingState is true, enabled is false. ProgressButtonContent reads the
            // same state for the button's content.
            val enabled = !submittingState.value
            c6_2.b(
                onSubmit as fb.a_2,
                fillMaxWidth,
                enabled,
                null,
                z_2.a(AppColors.buttonContainer, 0L, composer, 14),
                null,
                null,
                null,
                f2.g_2.b(-948341353, ProgressButtonContent(submittingState, 9), composer),
                composer,
                805306416,
                488
            )
            // This p(true) follows every child of the column and has no R call of its own, unlike
            // the p(false) calls above.
            composer.p(true)
        }
        return r_2.a
    }
}
