/*
 * Renders the professional setup section as a function object that takes an isLoading flag, a
 * composer and a changed mask. While loading, it emits a full-size box holding a progress
 * indicator. Otherwise it emits a lazy list whose content is a ProfessionalSetupLambda built from
 * the five callbacks, formState, loadingState and isEditing. That lambda is cached in the composer
 * between passes and is rebuilt only when one of those inputs reports a change.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dashboard

import androidx.compose.foundation.layout.FillElement
import d1.q0_2
import g3.f0_2
import u1.y5_2
import x1.c1_2
import x1.o_2
import x1.s0_2

class ProfessionalSetupContent(val onDeleteClick: () -> Unit, val onConfirmClick: () -> Unit, val onEditClick: () -> Unit, val onSaveClick: () -> Unit, val onCancelClick: () -> Unit, val formState: DashboardViewModel, val loadingState: s0_2<Boolean>, val isEditing: Boolean) : Function3<Boolean, o_2, Int, Unit> {
    override fun invoke(isLoading: Boolean, composer: o_2, changed: Int) {
        // The low bits of changed are recomputed only when the caller left them at zero, and
        // composer.g(isLoading) then adds 4 or 2. Example: changed = 16 with g false gives dirty =
        // 18, which is skipped when composer.x() is true.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.g(isLoading)) 4 else 2) else changed
        if ((dirty and 0x13) == 18 && composer.x()) {
            composer.L()
        } else if (isLoading) {
            // Full-size box with a progress indicator while loading
            composer.R(348097479)
            val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.b
            val measurePolicy: f0_2 = d1.p_2.e(j2.b_2.e, false)
            val keyHash = composer.P
            val localMap: c1_2 = composer.m()
            val modifier = j2.a_2.c(fillModifier, composer)
            val nodeFactory = i3.j.b
            // Opens the box node: composer.O chooses between creating it through nodeFactory and
            // reusing the existing one. The S calls then write the policy, the locals and the
            // modifier, and composer.p(true) closes the node after the indicator.
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            x1.d_2.S(i3.j.f, measurePolicy, composer)
            x1.d_2.S(i3.j.e, localMap, composer)
            val setKeyHash = i3.j.g
            if (composer.O || composer.G() != keyHash) {
                w0.c_2.g(keyHash, composer, keyHash, setKeyHash)
            }
            x1.d_2.S(i3.j.d, modifier, composer)
            y5_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
            composer.p(true)
            composer.p(false)
        } else {
            composer.R(348422080)
            val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.b
            val contentPadding: q0_2 = androidx.compose.foundation.layout.a_2.c(0f, 0f, 0f, 16f, 7)
            val verticalArrangement = d1.j.a
            val itemSpacing = d1.g_2(20f)
            composer.R(149791913)
            val state = loadingState
            val stateChanged = composer.f(state)
            val viewModel = formState
            // Uses composer.f for the state holder and the callbacks, composer.h for the view
            // model and composer.g for isEditing. If any of the eight reports a change, the list
            // lambda below is rebuilt so it never holds stale inputs.
            val invalid = stateChanged or composer.h(viewModel) or composer.g(isEditing) or composer.f(onDeleteClick) or composer.f(onConfirmClick) or composer.f(onEditClick) or composer.f(onSaveClick) or composer.f(onCancelClick)
            var remembered = composer.G()
            // Rebuild the list content only when one of its inputs changed
            if (invalid || remembered === x1.l_2.a) {
                val setupLambda = ProfessionalSetupLambda(onDeleteClick, onConfirmClick, onEditClick, onSaveClick, onCancelClick, viewModel, state, isEditing)
                composer.b0(setupLambda)
                remembered = setupLambda
            }
            val listContent = remembered as Function1<*, *>
            composer.p(false)
            d0.e_2.c(fillModifier, null, contentPadding, itemSpacing, null, null, false, listContent, composer, 24966, 234)
            composer.p(false)
        }
    }
}
