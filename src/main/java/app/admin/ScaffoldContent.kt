/*
 * Builds the body of a screen from padding values: a padded, coloured box holding a tab row driven
 * by pagerState, followed by the content of the selected tab. Tab 0 shows
 * Composables.PricingSection from appointmentState and codeState, tab 1 shows
 * Composables.LicenseListContent from licensesState and loadingState, and other indexes add
 * nothing. Handlers are taken from composed.G() and rebuilt, then passed to composed.b0, only when
 * that value is the sentinel x1.l_2.a or composed.h reports a captured input changed.
 */
package app.admin

import app.common.ViewModelHandler
import app.license.ReloadLicensesAction
import app.shared.ComposableLambdas
import app.compose.util.ComposeUtils as Composables
import app.admin.AdminPanelUiState as GenerationState
import app.admin.AdminPanelViewModel as AdminViewModel
import app.admin.ScreenContentComposable as TabsContent
import com.ixdenor.app.data.license.DeviceLicenseManager
import d1.p0_2
import app.colorspace.l0_2
import u1.a1_2
import u1.f8_2
import u1.y0_2
import x1.s0_2
import x1.w0_2
import x1.getValue
import u1.*

class ScaffoldContent(
    val viewModel: AdminViewModel,
    val licenseManager: DeviceLicenseManager,
    val onSelect: ub.c_2,
    val pagerState: w0_2,
    val appointmentState: s0_2<*>,
    val codeState: s0_2<*>,
    val licensesState: s0_2<*>,
    val loadingState: s0_2<*>
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        var paddingValues = arg1 as p0_2
        var composed = arg2 as x1.o_2
        var bits = (arg3 as Number).toInt()
        // When bits has neither 2 nor 4 set, one is added from composed.f(paddingValues). Bits 16
        // with f false becomes 18, which masks with 19 to 18, so drawing depends on composed.x().
        // With f true it becomes 20, which masks to 16, and the body runs.
        if ((bits and 6) == 0) {
            bits = bits or (if (composed.f(paddingValues)) 4 else 2)
        }
        if ((bits and 19) != 18 || !composed.x()) {
            var m = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b, paddingValues)
            val colorScheme = a1_2.a
            // The background colour is field n of the y0_2 read from a1_2.a, and the tab row below
            // uses field p of the same object.
            var background = androidx.compose.foundation.a_2.b(m, (composed.k(colorScheme) as y0_2).n, l0_2.a)
            var layoutBox = d1.t_2.a(d1.j.c, j2.b_2.V, composed, 0)
            var layoutChanged = composed.P
            var scrollInt = composed.m()
            var modifier = j2.a_2.c(background, composed)
            var nodeFactory = i3.j.b
            composed.V()
            if (composed.O) {
                composed.l(nodeFactory)
            } else {
                composed.e0()
            }
            var updater: Function2<*, *, *> = i3.j.f
            x1.d_2.S(updater, layoutBox, composed)
            updater = i3.j.e
            x1.d_2.S(updater, scrollInt, composed)
            var scrollIntUpdater = i3.j.g
            // w0.c_2.g is called only when composed.O is true or composed.G() differs from the
            // value of composed.P read before the node was set up.
            if (composed.O || composed.G() != layoutChanged) {
                w0.c_2.g(layoutChanged, composed, layoutChanged, scrollIntUpdater)
            }
            updater = i3.j.d
            x1.d_2.S(updater, modifier, composed)
            f8_2.a(pagerState.i(), null, (composed.k(colorScheme) as y0_2).p, ComposableLambdas.tabRowLambda, null, null,
                f2.g_2.b(-1901260205, TabsContent(pagerState, 0), composed), composed, 1575936, 50)
            val selectedTab = pagerState.i()
            val empty = x1.l_2.a
            // Each composed.R with a numeric key is matched by composed.p(false) in the same
            // branch, including the empty branch for indexes other than 0 and 1.
            if (selectedTab != 0) {
                if (selectedTab != 1) {
                    composed.R(49928791)
                    composed.p(false)
                } else {
                    composed.R(971426510)
                    var licenses = licensesState.getValue() as List<*>
                    var loading = loadingState.getValue() as Boolean
                    composed.R(971432382)
                    var scopeChanged = composed.h(onSelect)
                    var changed = scopeChanged or composed.h(licenseManager)
                    var next = composed.G()
                    // The action is built with kind 1 and both state holders, and it is recreated
                    // when onSelect or licenseManager is reported changed.
                    if (changed || next == empty) {
                        var nextValue = ReloadLicensesAction(onSelect, licenseManager, loadingState, licensesState, 1)
                        composed.b0(nextValue)
                        next = nextValue
                    }
                    var onRefresh = next as Function0<*>
                    composed.p(false)
                    Composables.LicenseListContent(licenses, loading, licenseManager, onRefresh, composed, 0)
                    composed.p(false)
                }
            } else {
                composed.R(971416519)
                var appointment = appointmentState.getValue() as GenerationState
                var code = codeState.getValue() as String
                composed.R(971420348)
                var codeHandler = composed.G()
                // Unlike the other handlers, this one is rebuilt only on the sentinel; it captures
                // only codeState and, with kind 0, writes each new string into it unchanged.
                if (codeHandler == empty) {
                    codeHandler = InputHandler(codeState as s0_2<Any?>, 0)
                    composed.b0(codeHandler)
                }
                var onCodeChange = codeHandler as Function1<*, *>
                composed.p(false)
                composed.R(971422112)
                var viewModelChanged = composed.h(viewModel)
                var next1 = composed.G()
                if (viewModelChanged || next1 == empty) {
                    next1 = ViewModelHandler(viewModel, 1)
                    composed.b0(next1)
                }
                var onGenerate = next1 as Function1<*, *>
                composed.p(false)
                Composables.PricingSection(appointment, code, onCodeChange, onGenerate, composed, 384)
                composed.p(false)
            }
            composed.p(true)
        } else {
            composed.L()
        }
        return Unit
    }
}
