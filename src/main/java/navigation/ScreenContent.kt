/*
 * One class implementing c_2 serves four unrelated jobs, picked by kind, with four untyped
 * constructor arguments and the invoke argument cast to different types in each branch. Callers
 * must supply arguments in exactly the order and types a branch casts, or invoke fails with a
 * ClassCastException. Kind 0 builds a preview view and binds preview and analysis use cases with
 * an analyzer wrapping the callback. Kind 1 registers every named route on the builder. Kind 2
 * attaches an observer and returns a disposal object. Any other kind emits one list entry per
 * service in the current state.
 */
package navigation

import app.dispatch.f0_2
import app.dispatch.f_2
import app.dispatch.j0_2
import app.dispatch.k1_2
import app.dispatch.m0_2
import app.dispatch.t_2
import android.content.Context
import android.os.Trace
import android.util.Log
import androidx.lifecycle.a
import androidx.lifecycle.u_2
import b6.g0_2
import b6.r0_2
import c0.h1_2
import c0.i1_2
import c0.q0_2
import c0.t0_2
import com.ixdenor.app.presentation.barcode.BarcodeScannerActivity
import dashboard.DashboardContent
import e1.m0
import app.compose.util.h_2
import effects.ObserverDisposal
import app.map.b_2
import fb.c_2
import app.di.d_2
import java.util.concurrent.ExecutorService
import listing.ListingItem
import listing.ListingKey
import listing.ListingState
import listing.ListingViewModel
import lists.ListLambdas
import observers.LifecycleHandler
import p0.*
import p0.e_2
import plans.DeluxePlanContent
import routes.AgendaRoute
import routes.DashboardRoute
import routes.InventoryRoute
import routes.ReportsContent
import routes.ReportsRoute
import routes.RouteContent
import routes.RouteTransitions
import routes.SalesRoute
import routes.ScreenLambdas
import screens.ScreenViewModel
import state.AppState
import transitions.SharedTransitions
import x1.a2_2
import x1.j1_2
import x1.s0_2

class ScreenContent(val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?, val fourthArg: Any?, val kind: Int) : c_2 {

    /**
     * Reorders its arguments so they land where branch 2 casts them. For example, (owner, vm, "k",
     * state) is stored as firstArg = vm, secondArg = owner, thirdArg = "k", fourthArg = state,
     * kind = 2. That matches the casts to ScreenViewModel and u_2 in that branch.
     */
    constructor(owner: u_2, viewModel: ScreenViewModel, key: String, state: s0_2<*>) : this(viewModel, owner, key, state, 2)

    // kind 0: camera preview view, 1: navigation graph, 2: lifecycle observer effect, else: list items
    override fun invoke(invokeProvide: Any?): Any? = when (kind) {
        0 -> {
            val cameraProviderFuture = firstArg as o7.c_2<*>
            val lifecycleOwner = secondArg as u_2
            val activity = thirdArg as BarcodeScannerActivity
            val onResult = fourthArg as c_2
            val context = invokeProvide as Context
            val previewView = q0.k_2(context)
            val cameraProvider = cameraProviderFuture.get() as e_2
            val previewBuilder = j0_2(1)
            val previewConfig = i1_2(h1_2.a(previewBuilder.b))
            t0_2.G(previewConfig)
            val preview = k1_2(previewConfig)
            preview.p = k1_2.w
            preview.C(previewView.surfaceProvider)
            val analysisBuilder = j0_2(0)
            analysisBuilder.b.p(q0_2.b, 0)
            val analysisOptions = h1_2.a(analysisBuilder.b)
            val analysisConfig = q0_2(analysisOptions)
            t0_2.G(analysisConfig)
            val imageAnalysis = m0_2(analysisConfig)
            val executor: ExecutorService = activity.cameraExecutor
            val analyzer = d_2(onResult)
            // The analyzer holder is updated under the use case's lock and then the holder's own
            // lock, so the wrapped analyzer and its executor change together. m() runs only when
            // no analyzer was set before, so it runs on the first assignment and not on
            // replacements. q is set last, so that null check sees the earlier value.
            synchronized(imageAnalysis.p) {
                val analyzerHolder = imageAnalysis.o
                val wrappedAnalyzer = f0_2(analyzer, 0)
                synchronized(analyzerHolder.a0_3) {
                    analyzerHolder.a_3 = wrappedAnalyzer
                    analyzerHolder.P = executor
                }
                if (imageAnalysis.q == null) {
                    imageAnalysis.m()
                }
                imageAnalysis.q = analyzer
            }
            // endSection in the finally keeps the trace section balanced even if unbinding throws.
            // Unbinding finishes before binding the new use cases to the owner.
            try {
                Trace.beginSection(h_2.G("CX:unbindAll"))
                try {
                    a3.c_2.q()
                    e_2.b(cameraProvider, 0)
                    cameraProvider.c.u()
                } finally {
                    Trace.endSection()
                }
                val cameraSelector = t_2.c
                cameraProvider.c(lifecycleOwner, cameraSelector, preview, imageAnalysis)
            } catch (bindingError: Exception) {
                Log.e("BarcodeScannerActivity", "Use case binding failed", bindingError)
            }
            previewView
        }
        1 -> {
            val appState = firstArg as AppState
            val navController = secondArg as b6.j0_2
            val screenState = thirdArg as a2_2<app.preferences.UserPreferences>
            val action = fourthArg as fb.a_2
            val builder = invokeProvide as g0_2
            // Each f_2.t call adds one destination: builder, route, argument list (or null),
            // entering and exiting transitions, content wrapped in b_2, then a trailing int. The
            // calls run in sequence on the same builder, one per route.
            f_2.t(
                builder,
                DashboardRoute.route,
                null,
                RouteTransitions(1),
                SharedTransitions(23),
                b_2(-1841085382, DashboardContent(appState, navController, screenState, 2), true),
                230
            )
            f_2.t(builder, "clients", null, RouteTransitions(2), RouteTransitions(8), ScreenLambdas.clients, 230)
            f_2.t(builder, "professionals", null, RouteTransitions(9), RouteTransitions(10), ScreenLambdas.professionals, 230)
            f_2.t(
                builder,
                "services",
                null,
                RouteTransitions(11),
                RouteTransitions(13),
                b_2(-53489823, RouteContent(navController, 0), true),
                230
            )
            f_2.t(builder, AgendaRoute.route, null, RouteTransitions(14), RouteTransitions(15), ScreenLambdas.agenda, 230)
            f_2.t(
                builder,
                SalesRoute.route,
                null,
                RouteTransitions(12),
                RouteTransitions(16),
                b_2(-156786017, RouteContent(appState, 6), true),
                230
            )
            f_2.t(builder, InventoryRoute.route, null, RouteTransitions(17), RouteTransitions(18), ScreenLambdas.inventory, 230)
            f_2.t(
                builder,
                ReportsRoute.route,
                null,
                RouteTransitions(19),
                RouteTransitions(20),
                b_2(-260082211, ReportsContent(appState, action, navController, screenState), true),
                230
            )
            f_2.t(builder, "reconciliation", null, RouteTransitions(21), RouteTransitions(22), ScreenLambdas.reconciliation, 230)
            f_2.t(
                builder,
                "deluxe_plan",
                null,
                SharedTransitions(21),
                SharedTransitions(22),
                b_2(-363378405, DeluxePlanContent(1, screenState, navController), true),
                230
            )
            // For each of the three routes with a {salonId} placeholder, a fresh a0.a_2(5) holder
            // gets stringType written to its d_2 field and read back. The ?: falls back to
            // stringType if the read gives null. The result is wrapped into the argument list
            // passed with that route. The two later routes repeat these steps with new holders.
            val activationArgumentBuilder = a0.a_2(5)
            val stringType = r0_2.d
            val activationTypeHolder = activationArgumentBuilder.b as d_2
            activationTypeHolder.b = stringType
            val activationType = activationTypeHolder.b as b6.p0_2?
            val activationArguments = r1.c_2.r(b6.e_2(b6.f_2(activationType ?: stringType)))
            // This route and the next two take activation-style argument lists and a trailing 228.
            // The routes without placeholders pass null and 230.
            f_2.t(
                builder,
                "whatsapp_activation/{salonId}",
                activationArguments,
                SharedTransitions(24),
                SharedTransitions(25),
                b_2(1972791471, RouteContent(navController, 1), true),
                228
            )
            val linkTypeHolder = a0.a_2(5).b as d_2
            linkTypeHolder.b = stringType
            val linkType = linkTypeHolder.b as b6.p0_2?
            val linkArguments = r1.c_2.r(b6.e_2(b6.f_2(linkType ?: stringType)))
            f_2.t(
                builder,
                "link_whatsapp/{salonId}",
                linkArguments,
                SharedTransitions(26),
                SharedTransitions(27),
                b_2(-226340274, RouteContent(navController, 2), true),
                228
            )
            val notificationsTypeHolder = a0.a_2(5).b as d_2
            notificationsTypeHolder.b = stringType
            val notificationsType = notificationsTypeHolder.b as b6.p0_2?
            val notificationsArguments = r1.c_2.r(b6.e_2(b6.f_2(notificationsType ?: stringType)))
            f_2.t(
                builder,
                "promotional_notifications/{salonId}",
                notificationsArguments,
                SharedTransitions(28),
                SharedTransitions(29),
                b_2(1869495277, RouteContent(navController, 3), true),
                228
            )
            // The remaining routes have no path arguments, so they pass null for the argument
            // list.
            f_2.t(
                builder,
                "whatsapp_activation_success",
                null,
                RouteTransitions(0),
                RouteTransitions(3),
                b_2(-329636468, RouteContent(navController, 4), true),
                230
            )
            f_2.t(builder, "configuration", null, RouteTransitions(4), RouteTransitions(5), ScreenLambdas.configuration, 230)
            f_2.t(
                builder,
                "admin_panel",
                null,
                RouteTransitions(6),
                RouteTransitions(7),
                b_2(-432932662, RouteContent(navController, 5), true),
                230
            )
            Unit
        }
        2 -> {
            val lifecycleOwner = secondArg as u_2
            val viewModel = firstArg as ScreenViewModel
            val key = thirdArg as String
            val state = fourthArg as s0_2<*>
            // The observer gets the view model, key and state. It is added to the owner's
            // lifecycle before the disposal object is built from the same owner and observer
            // instance.
            val observer = LifecycleHandler(viewModel, key, state, 1)
            lifecycleOwner.lifecycle.a(observer)
            ObserverDisposal(9, lifecycleOwner, observer)
        }
        else -> {
            val uiState = firstArg as a2_2<ListingState>
            val viewModel = secondArg as ListingViewModel
            val firstState = thirdArg as s0_2<Any?>
            val secondState = fourthArg as s0_2<Any?>
            val scope = invokeProvide as e1.i_2
            // The services list is read once per invoke. Count, key and content-type lambdas, and
            // item content all share that one list. For example, with three services m0 gets count
            // 3, and each lambda indexes into the same three items. An empty list gives count 0.
            val items = (uiState.value as ListingState).services
            val itemKey = ListingKey(0)
            val count = items.size
            val keyForIndex = j1_2(1, itemKey, items)
            val contentTypeForIndex = ListLambdas(9, items)
            val itemContent = ListingItem(items, viewModel, uiState, firstState, secondState)
            scope.m0(count, keyForIndex, contentTypeForIndex, b_2(-632812321, itemContent, true))
            Unit
        }
    }
}
