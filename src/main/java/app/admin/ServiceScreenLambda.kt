/*
 * Draws the bodies of ten Compose pieces from one Function3 class. The pieces are a price editor,
 * a card, the cash register screen, a reset button, two dropdown fields, a navigation host, a
 * service card, the services list and a "Paso 3" confirmation step. The integer kind, fixed at
 * construction, picks which branch invoke runs. Each instance carries four untyped slots (state,
 * title, onAction, items) whose meaning changes per kind, and each branch casts them to what it
 * needs, so a constructor must fill every slot with the type its kind expects. invoke takes (scope
 * or padding, composer, changed flags), tests the flag bits, then either calls composer.L() or
 * emits its layout, remembering callbacks in the composer before passing them to child
 * composables.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.admin

import androidx.compose.foundation.layout.FillElement
import app.booking.StatusLambdaHolder as BookingSingletons
import app.cashregister.CashRegisterActions as CashActionLambda
import app.cashregister.CashRegisterUiState
import app.cashregister.CashRegisterViewModel
import app.cashregister.CashRegisterContent as CashTabsLambda
import app.cashregister.SalonModeHandler as CashValueLambda
import app.cashregister.ModeChangeHandler as SaleConfirmLambda
import app.cashregister.QuickSaleMode as SaleType
import app.ui.compose.AppUtils as CashRegisterViews
import app.common.CommonComposables
import navigation.ScreenContent as ContentBuilderLambda
import app.preferences.AppColors
import state.AppState as AppController
import app.dialogs.DialogComposables
import app.booking.DropdownOptionsContent as DropdownItemsLambda
import app.ui.ScreenLambda as AnimatedCardContentLambda
import app.lambdas.ConfirmVerificationLambda
import app.ui.ComposeContentLambda as MessageContentLambda
import app.lambdas.SaveButtonContentLambda
import app.ui.ValueCallback as SavePriceLambda
import app.ui.ActionLambda as ValueChangeLambda
import app.navigation.PlaceholderItemsLambda
import routes.DashboardRoute
import app.onboarding.SetupStepContent as OnboardingSingletons
import app.settings.ComposableLambdaRegistry as OptionSingletons
import app.settings.Language as SelectableOption
import app.services.ServiceCallback as IgnoreValueLambda
import app.services.ServiceActionLambda
import app.ui.clients.ClientScreenComposables as ServiceCardSingletons
import app.services.ServicesUiState
import app.services.ServicesViewModel
import app.settings.ResetFiltersLambda
import app.settings.ComposableLambdaRegistry as SettingsSingletons
import app.ui.appointment.StateToggle as StateLambda
import com.ixdenor.app.R
import com.ixdenor.app.data.model.Article
import com.ixdenor.app.data.model.Service
import d1.p0_2
import d1.q0_2
import d1.u0_2
import d1.w0_2
import d1.x0_2
import g3.f0_2
import java.text.NumberFormat
import java.util.Locale
import app.colorspace.l0_2
import r3.i0
import u1.a1_2
import u1.c6_2
import u1.f8_2
import u1.g5_2
import u1.h3_2
import u1.h8_2
import u1.j0_2
import u1.k8_2
import u1.o7_2
import u1.p8_2
import u1.q5_2
import u1.q8_2
import u1.y0_2
import u1.y3_2
import u1.y5_2
import x1.a2_2
import x1.b2_2
import x1.c1_2
import x1.n0_2
import x1.s0_2
import u1.*
import j2.g

/**
 * Composable lambda bodies of several screens; [kind] selects which body [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class ServiceScreenLambda : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Set once by a constructor and never reassigned. Kinds 1, 4 and 8 come from the typed
     * constructors; any other value comes from the five-argument one. invoke maps 0 to 8 to their
     * own branches and sends every other number, negative ones included, to the final else branch.
     */
    @JvmField
    val kind: Int

    /**
     * The four Any? slots have no fixed meaning. state is an AdminPanelUiState for kind 0, a
     * CashRegisterViewModel for kind 2, the expanded-flag holder for kind 4 and a Service for kind
     * 6. A wrong type is only noticed when invoke casts it, as a ClassCastException during
     * composition.
     */
    @JvmField
    val state: Any?

    @JvmField
    val onAction: Any?

    @JvmField
    val title: Any?

    @JvmField
    val items: Any?

    constructor(state: j2.q_2, onAction: w2.f_2, title: String, items: String) {
        // Parameter order here is (state, onAction, title, items), not the field order. Branch 1
        // reads state as the starting modifier, onAction as the w2.f_2 and the two strings as
        // title and items, all handed to AnimatedCardContentLambda.
        kind = 1
        this.state = state
        this.onAction = onAction
        this.title = title
        this.items = items
    }

    /**
     * Only route to a kind other than 1, 4 or 8. Each argument goes into the slot of the same name
     * without any check, so the caller must match each slot to what the chosen branch casts it to.
     */
    constructor(state: Any?, title: Any?, onAction: Any?, items: Any?, kind: Int) {
        this.kind = kind
        this.state = state
        this.title = title
        this.onAction = onAction
        this.items = items
    }

    /**
     * For kind 4 the displayed text goes into title and the s0_2 holder into state. This is the
     * reverse of the kind 8 constructor below, and it matches how branch 4 reads them.
     */
    constructor(title: String, state: s0_2<*>, items: List<*>, onAction: Function1<*, *>) {
        kind = 4
        this.title = title
        this.state = state
        this.items = items
        this.onAction = onAction
    }

    /**
     * For kind 8 the selected option goes into state, whose name branch 8 shows, and the expanded
     * holder goes into title. items is the option list and onAction is passed on to
     * DropdownItemsLambda.
     */
    constructor(state: SelectableOption, title: s0_2<*>, items: List<*>, onAction: Function1<*, *>) {
        kind = 8
        this.state = state
        this.title = title
        this.items = items
        this.onAction = onAction
    }

    /**
     * Body for kind 7. Inside the padding it shows one of three things from ServicesUiState:
     * placeholders while isLoading, an empty-state message when services has no entries, otherwise
     * the list built by ContentBuilderLambda. Loading is tested first, so an empty list during
     * loading still shows placeholders.
     */
    private fun servicesListContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val paddingValues = p1 as p0_2
        val composer = p2 as x1.o_2
        val changed = (p3 as Number).toInt()
        // When both bits of mask 6 are clear, adds 4 if composer.f(paddingValues) is true and 2 if
        // not; otherwise the caller's bits are kept. Example: changed 16 with f false gives 16 or
        // 2 = 18.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed
        // Mask 0x13 equals 18 only with bits 1 and 4 set and bit 0 clear. So the 18 above reaches
        // composer.L() when composer.x() is also true, while 20 (16 or 4) masks to 16 and takes
        // the drawing branch.
        if ((dirty and 0x13) == 18 && composer.x()) {
            composer.L()
        } else {
            val modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b, paddingValues)
            // Slot use for kind 7: state is the ui-state holder, title the view model, and
            // onAction and items are two s0_2 holders. The last two are not read here, only passed
            // on to ContentBuilderLambda.
            val uiState: a2_2<*> = state as a2_2<*>
            val viewModel = title as ServicesViewModel
            val selectedServiceState = onAction as s0_2<*>
            val dialogState = items as s0_2<*>
            val boxPolicy: f0_2 = d1.p_2.e(j2.b_2.a, false)
            val boxHash = composer.P
            val boxLocals: c1_2 = composer.m()
            val boxModifier = j2.a_2.c(modifier, composer)
            val factory: i3.i_2 = i3.j.b
            // Opens the layout node: composer.V(), then composer.l(factory) when composer.O is
            // true or composer.e0() otherwise, then the x1.d_2.S calls for i3.j.f, i3.j.e and
            // i3.j.d. The node stays open until composer.p(true) at the end of this method, so
            // everything emitted in between sits inside it.
            composer.V()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.e0()
            }
            x1.d_2.S(i3.j.f, boxPolicy, composer)
            x1.d_2.S(i3.j.e, boxLocals, composer)
            val setHash: i3.h_2 = i3.j.g
            // w0.c_2.g runs only when composer.O is true or composer.G() returns something other
            // than the composer.P value saved in boxHash.
            if (composer.O || composer.G() != boxHash) {
                w0.c_2.g(boxHash, composer, boxHash, setHash)
            }
            x1.d_2.S(i3.j.d, boxModifier, composer)
            // The state is read again in the else-if below instead of being kept in a local, so
            // both tests go through uiState.value.
            val isLoading = (uiState.value as ServicesUiState).isLoading
            val empty: n0_2 = x1.l_2.a
            if (isLoading) {
                // Each branch opens with composer.R and its own constant and ends with
                // composer.p(false). When adding or removing a branch, keep this pairing so the
                // calls still match up before the closing p(true).
                composer.R(-549429296)
                val padding = 16f
                val contentPadding = q0_2(padding, padding, padding, padding)
                val arrangement = d1.g_2(12f)
                composer.R(-294814515)
                // The placeholder content has no inputs, so it is built only when the stored value
                // equals empty. It is handed to composer.b0 and reused on every later pass.
                var cached = composer.G()
                if (cached == empty) {
                    cached = PlaceholderItemsLambda(29)
                    composer.b0(cached)
                }
                val content = cached as (Any?) -> Unit
                composer.p(false)
                // Same call as the loaded case below, with the same 16 padding on each side and
                // spacing 12. It differs only in its content lambda and flag integer.
                d0.e_2.c(null, null, contentPadding, arrangement, null, null, false, content, composer, 100688256, 235)
                composer.p(false)
            } else if ((uiState.value as ServicesUiState).services.isEmpty()) {
                composer.R(-549192301)
                // Reached only once loading has finished and services has no entries. Title and
                // subtitle come from string resources, not literals.
                CommonComposables.EmptyState(
                    d0.e_2.I(R.string.no_services_title, composer),
                    d0.e_2.I(R.string.no_services_subtitle, composer),
                    DialogComposables.emptyStateIcon(), null, composer, 0, 8
                )
                composer.p(false)
            } else {
                composer.R(-548913921)
                val padding = 16f
                val contentPadding = q0_2(padding, padding, padding, padding)
                val arrangement = d1.g_2(12f)
                composer.R(-294796092)
                // Keys are uiState and viewModel, joined with or so both checks always run.
                // selectedServiceState and dialogState are captured but not checked, so the
                // builder is kept as long as those two keys report no change.
                val invalid = composer.f(uiState) or composer.h(viewModel)
                var cached = composer.G()
                if (invalid || cached == empty) {
                    cached = ContentBuilderLambda(uiState, viewModel, selectedServiceState, dialogState, 3)
                    composer.b0(cached)
                }
                val content = cached as (Any?) -> Unit
                composer.p(false)
                d0.e_2.c(null, null, contentPadding, arrangement, null, null, false, content, composer, 24960, 235)
                composer.p(false)
            }
            // Closes the layout node opened above, after whichever of the three branches ran.
            composer.p(true)
        }
        return Unit
    }

    /**
     * Dispatches on kind. p1 is the scope or padding from the parent, p2 the composer and p3 the
     * changed-flags integer. Every branch returns Unit, kind 7 through servicesListContent.
     * companion is the starting value for the modifiers built in each branch, and empty is the
     * value compared with composer.G() before a callback is built.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val companion = j2.n_2.a
        val empty: n0_2 = x1.l_2.a
        when (kind) {
            // Price editor column. It shows a fixed heading, then the current price or a y5_2.a
            // element while loading, then a text field, a save button and optional success and
            // error boxes. Slots: state AdminPanelUiState, title the field text, onAction the
            // change callback, items the save callback.
            0 -> {
                p1 as d1.w_2
                val composer = p2 as x1.o_2
                val changed = (p3 as Number).toInt()
                // Mask 0x11 equals 16 only with bit 4 set and bit 0 clear; then, if composer.x()
                // is true, the branch calls composer.L() instead of drawing. Example: changed 17
                // masks to 17, so the column is drawn.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val spacing = 24f
                    val modifier = androidx.compose.foundation.layout.a_2.j(companion, spacing)
                    val horizontalAlignment: j2.g_2 = j2.b_2.W
                    val priceState = state as AdminPanelUiState
                    val priceText = title as String
                    val onPriceChange = onAction as (Any?) -> Unit
                    val onSave = items as (Any?) -> Unit
                    val columnPolicy: d1.v_2 = d1.t_2.a(d1.j.c, horizontalAlignment, composer, 48)
                    val columnHash = composer.P
                    val columnLocals: c1_2 = composer.m()
                    val columnModifier = j2.a_2.c(modifier, composer)
                    val factory: i3.i_2 = i3.j.b
                    // Same node sequence as in servicesListContent. This column is closed by
                    // composer.p(true) after the error message group.
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(i3.j.f, columnPolicy, composer)
                    x1.d_2.S(i3.j.e, columnLocals, composer)
                    val setHash: i3.h_2 = i3.j.g
                    if (composer.O || composer.G() != columnHash) {
                        w0.c_2.g(columnHash, composer, columnHash, setHash)
                    }
                    x1.d_2.S(i3.j.d, columnModifier, composer)
                    val typography: b2_2 = q8_2.a
                    val titleStyle: i0 = (composer.k(typography) as p8_2).h
                    val bold = w3.k_2.f
                    // The heading is a fixed literal, not a string resource, so it stays the same
                    // whatever the device language.
                    k8_2.b("Precio Actual", null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196614, 0,
                            65502)
                    val smallGap = 16f
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(companion, smallGap), composer)
                    // While isLoading the indicator takes the place of the price text. Only one of
                    // the two R/p(false) groups runs per pass.
                    if (priceState.isLoading) {
                        composer.R(-678640309)
                        y5_2.a(androidx.compose.foundation.layout.c_2.k(companion, spacing), AppColors.Primary, 0.0f, 0L, 0,
                                composer, 54, 28)
                        composer.p(false)
                    } else {
                        composer.R(-678440390)
                        // Always prints two decimals with a dot, because of Locale.US, and no
                        // grouping separator. Example: currentPrice 1500.5 gives "$1500.50 ARS".
                        val formattedPrice = "\$" + String.format(Locale.US, "%.2f", priceState.currentPrice) + " ARS"
                        val priceStyle: i0 = (composer.k(typography) as p8_2).d
                        k8_2.b(formattedPrice, null, AppColors.Primary, 0L, bold, 0L, null, 0L, 0, false, 0, 0, priceStyle,
                                composer, 196992, 0, 65498)
                        composer.p(false)
                    }
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(companion, spacing), composer)
                    c6_2.f(null, 0.0f, 0L, composer, 0, 7)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(companion, spacing), composer)
                    val keyboardOptions = k1.p0_2(9, 123)
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val cornerRadius = 12f
                    val fieldShape: j1.d_2 = j1.e_2.a(cornerRadius)
                    composer.R(2056343850)
                    // The change callback is rebuilt only when composer.f reports onPriceChange as
                    // changed or the stored value is empty. It wraps onPriceChange in
                    // InputCallback with tag 0.
                    val changeInvalid = composer.f(onPriceChange)
                    var changeCached = composer.G()
                    if (changeInvalid || changeCached == empty) {
                        changeCached = InputCallback(onPriceChange, 0)
                        composer.b0(changeCached)
                    }
                    val onValueChange = changeCached as (Any?) -> Unit
                    composer.p(false)
                    q5_2.a(priceText, onValueChange, fillWidth, false, false, null, DialogEntries.ENTRY_7, null,
                            DialogEntries.ENTRY_8, null, false, null, keyboardOptions, null, true, 0, 0, fieldShape,
                            null, composer, 102236544, 12779520, 6127288)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(companion, spacing), composer)
                    val buttonModifier = androidx.compose.foundation.layout.c_2.c(fillWidth, 52f)
                    val buttonColors: u1.y = u1.z_2.a(AppColors.Primary, 0L, composer, 14)
                    val buttonShape: j1.d_2 = j1.e_2.a(cornerRadius)
                    // Save is disabled while isSaving is true or the text is empty. Any non-empty
                    // text enables it, because no format check happens here.
                    val enabled = !priceState.isSaving && priceText.length > 0
                    composer.R(2056368784)
                    // Keys are priceText and onSave. Because SavePriceLambda holds the text, each
                    // edit produces a new lambda carrying the current text.
                    val saveInvalid = composer.f(priceText) or composer.f(onSave)
                    var saveCached = composer.G()
                    if (saveInvalid || saveCached == empty) {
                        saveCached = SavePriceLambda(priceText, onSave)
                        composer.b0(saveCached)
                    }
                    val onSaveClick = saveCached as () -> Unit
                    composer.p(false)
                    // The button content is built from the whole priceState through
                    // SaveButtonContentLambda with tag 3, not from single fields.
                    c6_2.b(onSaveClick, buttonModifier, enabled, buttonShape, buttonColors, null, null, null,
                            f2.g_2.b(-1502605731, SaveButtonContentLambda(priceState, 3), composer), composer,
                            805306416, 480)
                    // The success and error boxes are independent: both appear when both messages
                    // are non-null, success first. Each has its own R/p(false) group, which runs
                    // even when the message is null.
                    val successMessage = priceState.successMessage
                    composer.R(2056405461)
                    if (successMessage != null) {
                        d1.c_2.a(androidx.compose.foundation.layout.c_2.c(companion, smallGap), composer)
                        // The success background combines 0.1f with a fixed constant. The error
                        // background below instead uses field w of the value read from a1_2.a, so
                        // only the error box depends on that value.
                        val background = q2.v_2.b(0.1f, l0_2.d(4283215696L))
                        o7_2.a(null, j1.e_2.a(8f), background, 0L, 0.0f, 0.0f, null,
                                f2.g_2.b(-116888652, MessageContentLambda(successMessage, 3), composer), composer,
                                12583296, 121)
                    }
                    composer.p(false)
                    val errorMessage = priceState.errorMessage
                    composer.R(2056431257)
                    if (errorMessage != null) {
                        d1.c_2.a(androidx.compose.foundation.layout.c_2.c(companion, smallGap), composer)
                        val background = q2.v_2.b(0.1f, (composer.k(a1_2.a) as y0_2).w)
                        o7_2.a(null, j1.e_2.a(8f), background, 0L, 0.0f, 0.0f, null,
                                f2.g_2.b(121760555, MessageContentLambda(errorMessage, 4), composer), composer,
                                12582912, 121)
                    }
                    composer.p(false)
                    // Closes the price editor column opened above.
                    composer.p(true)
                }
            }
            // Card branch. state's modifier is chained with c_2.a, padded by 16 and passed through
            // entranceAnimation, and the same 16 is reused for the card shape. The changed integer
            // is read but never tested, so this branch has no composer.L() path and draws on every
            // call.
            1 -> {
                p1 as w0.q_2
                val composer = p2 as x1.o_2
                (p3 as Number).toInt()
                val modifier = (state as j2.q_2).g(androidx.compose.foundation.layout.c_2.a)
                val padding = 16f
                val cardModifier = CommonComposables.entranceAnimation(
                    androidx.compose.foundation.layout.a_2.j(modifier, padding), true, composer
                )
                val cardColors: u1.i0 = c6_2.k((composer.k(a1_2.a) as y0_2).p, 0L, composer, 0, 14)
                val cardElevation: j0_2 = c6_2.l(62, 8f)
                c6_2.c(cardModifier, j1.e_2.a(padding), cardColors, cardElevation, null,
                        f2.g_2.b(-30549288,
                                AnimatedCardContentLambda(onAction as w2.f_2, title as String, items as String, 2),
                                composer), composer, 196608, 16)
            }
            // Cash register screen. A column holds the title, a tab row and either history or
            // current content, and the quick-sale dialogs follow outside the column. Slots: state
            // the view model, title the NumberFormat, onAction the ui-state holder, items the
            // holder passed to the history close callback.
            2 -> {
                val paddingValues = p1 as p0_2
                val composer = p2 as x1.o_2
                val changed = (p3 as Number).toInt()
                val uiState = onAction as s0_2<*>
                val viewModel = state as CashRegisterViewModel
                // uiState and viewModel are cast before the bit test, so a wrong slot type fails
                // even on the composer.L() path. The bit logic is the same as in
                // servicesListContent.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b,
                            paddingValues)
                    // The background modifier gets two entries in this order: tintedColor
                    // (AppColors.Primary with 0.05f) and then q2.v_2.h.
                    val tintedColor = q2.v_2.b(0.05f, AppColors.Primary)
                    val firstColor = q2.v_2(tintedColor)
                    val transparentColor = q2.v_2.h
                    val gradientModifier = androidx.compose.foundation.a_2.a(modifier,
                            h8.a_2.p(listOf(firstColor, q2.v_2(transparentColor))), null, 6)
                    val numberFormat = title as NumberFormat
                    val closingsState = items as s0_2<*>
                    val columnPolicy: d1.v_2 = d1.t_2.a(d1.j.c, j2.b_2.V, composer, 0)
                    val columnHash = composer.P
                    val columnLocals: c1_2 = composer.m()
                    val columnModifier = j2.a_2.c(gradientModifier, composer)
                    val factory: i3.i_2 = i3.j.b
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(i3.j.f, columnPolicy, composer)
                    x1.d_2.S(i3.j.e, columnLocals, composer)
                    val setHash: i3.h_2 = i3.j.g
                    if (composer.O || composer.G() != columnHash) {
                        w0.c_2.g(columnHash, composer, columnHash, setHash)
                    }
                    x1.d_2.S(i3.j.d, columnModifier, composer)
                    CommonComposables.ScreenTitle(d0.e_2.I(R.string.cash_register_title, composer), null, null, composer, 0,
                            6)
                    // The first argument is 1 in history mode and 0 otherwise. CashTabsLambda
                    // receives the view model and the holder, not that index.
                    f8_2.a(if ((uiState.value as CashRegisterUiState).isHistoryMode) 1 else 0, null,
                            (composer.k(a1_2.a) as y0_2).p, 0L, null, null,
                            f2.g_2.b(435871732, CashTabsLambda(viewModel, uiState, 1), composer), composer, 1572864, 58)
                    // History mode replaces the normal content entirely. isLoading is tested only
                    // outside history mode, so loading never hides the history view.
                    if ((uiState.value as CashRegisterUiState).isHistoryMode) {
                        composer.R(-2107673611)
                        val currentState = uiState.value as CashRegisterUiState
                        composer.R(347658724)
                        // The close callback is built once without keys, so it keeps the
                        // closingsState captured on first composition.
                        var cached = composer.G()
                        if (cached == empty) {
                            cached = StateLambda(closingsState, 3)
                            composer.b0(cached)
                        }
                        val onClose = cached as () -> Unit
                        composer.p(false)
                        CashRegisterViews.CashRegisterHistoryScreen(currentState, numberFormat, onClose, composer, 384)
                        composer.p(false)
                    } else {
                        composer.R(-2107410855)
                        if ((uiState.value as CashRegisterUiState).isLoading) {
                            composer.R(-2107337478)
                            CashRegisterViews.LoadingPlaceholders(0, composer)
                            composer.p(false)
                        } else {
                            composer.R(-2107269061)
                            CashRegisterViews.CashRegisterContent(uiState.value as CashRegisterUiState, numberFormat, composer, 0)
                            composer.p(false)
                        }
                        composer.p(false)
                    }
                    // Closes the column before the dialogs, so SaleDialogs is emitted after the
                    // column and not inside it.
                    composer.p(true)
                    // Each value is read from uiState.value separately and passed to SaleDialogs
                    // by position. The fourth argument is quickSaleArticleScanError and the sixth
                    // is isProcessingSale, whatever the local names say.
                    val showSaleDialog = (uiState.value as CashRegisterUiState).showQuickSaleDialog
                    val saleType: SaleType = (uiState.value as CashRegisterUiState).quickSaleMode
                    val selectedArticle: Article? = (uiState.value as CashRegisterUiState).quickSaleScannedArticle
                    val amountText = (uiState.value as CashRegisterUiState).quickSaleArticleScanError
                    val isProcessing = (uiState.value as CashRegisterUiState).isLoadingArticleForQuickSale
                    val showArticlePicker = (uiState.value as CashRegisterUiState).isProcessingSale
                    val errorMessage = (uiState.value as CashRegisterUiState).quickSaleErrorMessage
                    // Six callbacks follow this pattern, each keyed only on viewModel through
                    // composer.h: CashActionLambda tags 1, 2 and 3, CashValueLambda tags 0 and 1,
                    // and SaleConfirmLambda. A changed view model rebuilds all six.
                    composer.R(564834676)
                    val dismissInvalid = composer.h(viewModel)
                    var dismissCached = composer.G()
                    if (dismissInvalid || dismissCached == empty) {
                        dismissCached = CashActionLambda(viewModel, 1)
                        composer.b0(dismissCached)
                    }
                    val onDismissSale = dismissCached as () -> Unit
                    composer.p(false)
                    composer.R(564836888)
                    val typeInvalid = composer.h(viewModel)
                    var typeCached = composer.G()
                    if (typeInvalid || typeCached == empty) {
                        typeCached = CashValueLambda(viewModel, 0)
                        composer.b0(typeCached)
                    }
                    val onSaleTypeChange = typeCached as (Any?) -> Unit
                    composer.p(false)
                    composer.R(564839374)
                    val amountInvalid = composer.h(viewModel)
                    var amountCached = composer.G()
                    if (amountInvalid || amountCached == empty) {
                        amountCached = CashValueLambda(viewModel, 1)
                        composer.b0(amountCached)
                    }
                    val onAmountChange = amountCached as (Any?) -> Unit
                    composer.p(false)
                    composer.R(564842512)
                    val confirmInvalid = composer.h(viewModel)
                    var confirmCached = composer.G()
                    if (confirmInvalid || confirmCached == empty) {
                        confirmCached = SaleConfirmLambda(viewModel)
                        composer.b0(confirmCached)
                    }
                    // Unlike the other five, this callback is cast to fb.g_2 instead of a Kotlin
                    // function type, and SaleDialogs receives it in that form.
                    val onConfirmSale = confirmCached as fb.g_2
                    composer.p(false)
                    composer.R(564847930)
                    val pickerOpenInvalid = composer.h(viewModel)
                    var pickerOpenCached = composer.G()
                    if (pickerOpenInvalid || pickerOpenCached == empty) {
                        pickerOpenCached = CashActionLambda(viewModel, 2)
                        composer.b0(pickerOpenCached)
                    }
                    val onOpenArticlePicker = pickerOpenCached as () -> Unit
                    composer.p(false)
                    composer.R(564850517)
                    val pickerCloseInvalid = composer.h(viewModel)
                    var pickerCloseCached = composer.G()
                    if (pickerCloseInvalid || pickerCloseCached == empty) {
                        pickerCloseCached = CashActionLambda(viewModel, 3)
                        composer.b0(pickerCloseCached)
                    }
                    val onCloseArticlePicker = pickerCloseCached as () -> Unit
                    composer.p(false)
                    DialogComposables.SaleDialogs(showSaleDialog, saleType, selectedArticle, amountText, isProcessing,
                            showArticlePicker, errorMessage, onDismissSale, onSaleTypeChange, onAmountChange,
                            onConfirmSale, onOpenArticlePicker, onCloseArticlePicker, composer, 0)
                }
            }
            // Reset button: a c6_2.g element whose content is SettingsSingletons.resetRoleLambda
            // and whose click runs ResetFiltersLambda (tag 2) over the four s0_2 holders in state,
            // title, onAction and items.
            3 -> {
                p1 as x0_2
                val composer = p2 as x1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // The R group opens before the casts and closes after the callback. The
                    // callback is built only when the stored value is empty, so it keeps the four
                    // holders from the first composition.
                    composer.R(-739676684)
                    val firstState = state as s0_2<*>
                    val secondState = title as s0_2<*>
                    val thirdState = onAction as s0_2<*>
                    val fourthState = items as s0_2<*>
                    var cached = composer.G()
                    if (cached == empty) {
                        cached = ResetFiltersLambda(firstState, secondState, thirdState, fourthState, 2)
                        composer.b0(cached)
                    }
                    val onClick = cached as () -> Unit
                    composer.p(false)
                    c6_2.g(onClick, null, false, null, SettingsSingletons.resetRoleLambda, composer, 196614, 30)
                }
            }
            // Text field with dropdown. When both bits of mask 6 are clear, 4 or 2 is added, using
            // composer.f(scope) if bit 3 is clear and composer.h(scope) if bit 3 is set.
            4 -> {
                val scope = p1 as h3_2
                val composer = p2 as x1.o_2
                var changed = (p3 as Number).toInt()
                val expandedState = state as s0_2<*>
                if ((changed and 6) == 0) {
                    changed = changed or
                        (if (if ((changed and 8) == 0) composer.f(scope) else composer.h(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else {
                    // The text field and the dropdown below both use the h3_2 scope passed in as
                    // p1. The field's modifier comes from scope.b applied to c_2.a.
                    val fieldModifier = scope.b(androidx.compose.foundation.layout.c_2.a)
                    val selectedText = title as String
                    composer.R(2123074077)
                    var changeCached = composer.G()
                    if (changeCached == empty) {
                        // Built once with no inputs. The displayed text comes only from title.
                        changeCached = ValueChangeLambda(19)
                        composer.b0(changeCached)
                    }
                    val onValueChange = changeCached as (Any?) -> Unit
                    composer.p(false)
                    q5_2.a(selectedText, onValueChange, fieldModifier, false, true, null, BookingSingletons.cancelledLambda,
                            null, null, f2.g_2.b(-418494468, DropdownIconLambda(expandedState, 7), composer), false, null,
                            null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008)
                    // expanded is read from the holder on each pass. The dismiss callback
                    // (StateLambda tag 8) and the trailing lambda (DropdownIconLambda tag 7) both
                    // capture this same holder.
                    val expanded = expandedState.value as Boolean
                    composer.R(2123089647)
                    var dismissCached = composer.G()
                    if (dismissCached == empty) {
                        dismissCached = StateLambda(expandedState, 8)
                        composer.b0(dismissCached)
                    }
                    val onDismissRequest = dismissCached as () -> Unit
                    composer.p(false)
                    // The last argument is 6 or bits 4 to 6 of changed after a left shift of 3.
                    // Example: changed 4 gives 32 and 0x70 = 32, so 38; changed 18 gives 144 and
                    // 0x70 = 16, so 22. The items list, onAction and the holder cast to
                    // s0_2<Boolean> go to DropdownItemsLambda with tag 4.
                    scope.a(expanded, onDismissRequest, null, null, false, null, 0L, 0.0f, 0.0f,
                            f2.g_2.b(1374288835,
                                    DropdownItemsLambda(items as List<*>, onAction as (Any?) -> Unit, expandedState as s0_2<Boolean>, 4),
                                    composer), composer, 48, 6 or ((changed shl 3) and 0x70))
                }
            }
            // Navigation host. state is the b6.j0_2 controller, cast twice: once as navController
            // for the key and once as navHostController for d0.e_2.f. title is the AppController,
            // onAction the a2_2 session holder, items the logout callback. The start route is
            // DashboardRoute.route.
            5 -> {
                val paddingValues = p1 as p0_2
                val composer = p2 as x1.o_2
                val changed = (p3 as Number).toInt()
                val onLogout = items as () -> Unit
                val sessionState = onAction as a2_2<*>
                val navController = state as b6.j0_2
                val controller = title as AppController
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else {
                    val navHostController = state as b6.j0_2
                    val startRoute = DashboardRoute.route
                    val modifier = androidx.compose.foundation.layout.a_2.i(companion, paddingValues)
                    composer.R(-1332857767)
                    // All four captured values are keys, composer.h for the two objects and
                    // composer.f for the holder and the lambda. A change in any of them rebuilds
                    // ContentBuilderLambda with tag 1.
                    val invalid = composer.h(controller) or composer.h(navController) or
                        composer.f(sessionState) or composer.f(onLogout)
                    var cached = composer.G()
                    if (invalid || cached == empty) {
                        cached = ContentBuilderLambda(controller, navController, sessionState, onLogout, 1)
                        composer.b0(cached)
                    }
                    val builder = cached as (Any?) -> Unit
                    composer.p(false)
                    d0.e_2.f(navHostController, startRoute, modifier, null, null, null, null, null, builder, composer, 0)
                }
            }
            // Service card. A column shows the name, the price, duration and professional lines,
            // then a row with edit and delete elements. Slots: state the Service, title the
            // professional name, onAction the edit callback, items the delete callback.
            6 -> {
                p1 as d1.w_2
                val composer = p2 as x1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(companion, 16f)
                    val service = state as Service
                    val professionalName = title as String
                    val onEdit = onAction as (Any?) -> Unit
                    val onDelete = items as (Any?) -> Unit
                    val columnPolicy: d1.v_2 = d1.t_2.a(d1.j.c, j2.b_2.V, composer, 0)
                    val columnHash = composer.P
                    val columnLocals: c1_2 = composer.m()
                    val columnModifier = j2.a_2.c(modifier, composer)
                    val factory: i3.i_2 = i3.j.b
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    // The setters are kept in locals so the inner row below can repeat the same
                    // node sequence with the same factory and setters.
                    val setMeasurePolicy: i3.h_2 = i3.j.f
                    x1.d_2.S(setMeasurePolicy, columnPolicy, composer)
                    val setLocals: i3.h_2 = i3.j.e
                    x1.d_2.S(setLocals, columnLocals, composer)
                    val setHash: i3.h_2 = i3.j.g
                    if (composer.O || composer.G() != columnHash) {
                        w0.c_2.g(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier: i3.h_2 = i3.j.d
                    x1.d_2.S(setModifier, columnModifier, composer)
                    val name = service.name
                    val typography: b2_2 = q8_2.a
                    val titleStyle: i0 = (composer.k(typography) as p8_2).h
                    k8_2.b(name, null, 0L, 0L, w3.k_2.f, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0,
                            65502)
                    val gap = 8f
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(companion, gap), composer)
                    // Each line passes a string resource and a one-element argument array to
                    // d0.e_2.J. Price and duration come from the service; the professional line
                    // comes from title.
                    k8_2.b(d0.e_2.J(R.string.price, arrayOf<Any?>(service.price), composer), null, 0L, 0L, null, 0L,
                            null, 0L, 0, false, 0, 0, (composer.k(typography) as p8_2).j, composer, 0, 0, 65534)
                    k8_2.b(d0.e_2.J(R.string.duration, arrayOf<Any?>(service.duration), composer), null, 0L, 0L, null,
                            0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as p8_2).k, composer, 0, 0, 65534)
                    k8_2.b(d0.e_2.J(R.string.professional, arrayOf<Any?>(professionalName), composer), null, 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as p8_2).k, composer, 0, 0, 65534)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(companion, gap), composer)
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val rowPolicy: w0_2 = u0_2.a(d1.j.b, j2.b_2.S, composer, 6)
                    val rowHash = composer.P
                    val rowLocals: c1_2 = composer.m()
                    val rowModifier = j2.a_2.c(fillWidth, composer)
                    // Opens the row inside the column. It uses the same factory and setters and
                    // the row's own rowHash, and is closed by the first of the two p(true) calls
                    // at the end.
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(setMeasurePolicy, rowPolicy, composer)
                    x1.d_2.S(setLocals, rowLocals, composer)
                    if (composer.O || composer.G() != rowHash) {
                        w0.c_2.g(rowHash, composer, rowHash, setHash)
                    }
                    x1.d_2.S(setModifier, rowModifier, composer)
                    composer.R(1059438738)
                    // Keys are the callback and the service, so each service gets its own lambdas.
                    // ServiceActionLambda is built with tag 0 for onEdit and tag 1 for onDelete.
                    val editInvalid = composer.f(onEdit) or composer.h(service)
                    var editCached = composer.G()
                    if (editInvalid || editCached == empty) {
                        editCached = ServiceActionLambda(onEdit, service, 0)
                        composer.b0(editCached)
                    }
                    val onEditClick = editCached as () -> Unit
                    composer.p(false)
                    c6_2.g(onEditClick, null, false, null, ServiceCardSingletons.editButtonContent, composer, 196608, 30)
                    composer.R(1059444340)
                    val deleteInvalid = composer.f(onDelete) or composer.h(service)
                    var deleteCached = composer.G()
                    if (deleteInvalid || deleteCached == empty) {
                        deleteCached = ServiceActionLambda(onDelete, service, 1)
                        composer.b0(deleteCached)
                    }
                    val onDeleteClick = deleteCached as () -> Unit
                    composer.p(false)
                    c6_2.g(onDeleteClick, null, false, null, ServiceCardSingletons.deleteButtonContent, composer, 196608, 30)
                    // The first p(true) closes the row and the second closes the column. Both must
                    // stay after the delete element.
                    composer.p(true)
                    composer.p(true)
                }
            }
            // Kind 7 returns servicesListContent's result directly instead of reaching the shared
            // return below.
            7 -> return servicesListContent(p1, p2, p3)
            // Option dropdown, laid out like kind 4 but with the slots swapped: title is the
            // expanded holder, and state is the selected option whose name is shown. fieldColors
            // passes AppColors.Primary twice.
            8 -> {
                val scope = p1 as h3_2
                val composer = p2 as x1.o_2
                var changed = (p3 as Number).toInt()
                val expandedState = title as s0_2<*>
                if ((changed and 6) == 0) {
                    changed = changed or
                        (if (if ((changed and 8) == 0) composer.f(scope) else composer.h(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else {
                    // Applies scope.b to companion and then chains c_2.a. Kind 4 instead applies
                    // scope.b to c_2.a directly.
                    val fieldModifier = scope.b(companion).g(androidx.compose.foundation.layout.c_2.a)
                    val selectedLabel = (state as SelectableOption).name
                    val primary = AppColors.Primary
                    val fieldColors: h8_2 = g5_2.c(0L, 0L, 0L, 0L, 0L, primary, primary, composer, 2139092991)
                    composer.R(1235182824)
                    var changeCached = composer.G()
                    if (changeCached == empty) {
                        // This callback and the dismiss StateLambda (tag 20) are built once
                        // without keys. The trailing lambda is DropdownIconLambda with tag 11.
                        changeCached = IgnoreValueLambda(1)
                        composer.b0(changeCached)
                    }
                    val onValueChange = changeCached as (Any?) -> Unit
                    composer.p(false)
                    q5_2.a(selectedLabel, onValueChange, fieldModifier, false, true, null, OptionSingletons.languageLabelLambda,
                            null, null, f2.g_2.b(-721566370, DropdownIconLambda(expandedState, 11), composer), false, null,
                            null, null, false, 0, 0, null, fieldColors, composer, 806903856, 0, 4193704)
                    val expanded = expandedState.value as Boolean
                    composer.R(1235195194)
                    var dismissCached = composer.G()
                    if (dismissCached == empty) {
                        dismissCached = StateLambda(expandedState, 20)
                        composer.b0(dismissCached)
                    }
                    val onDismissRequest = dismissCached as () -> Unit
                    composer.p(false)
                    // Same flag formula as kind 4. Example: changed 4 gives 38. The
                    // DropdownItemsLambda uses tag 5.
                    scope.a(expanded, onDismissRequest, null, null, false, null, 0L, 0.0f, 0.0f,
                            f2.g_2.b(-383650395,
                                    DropdownItemsLambda(items as List<*>, onAction as (Any?) -> Unit, expandedState as s0_2<Boolean>, 5),
                                    composer), composer, 48, 6 or ((changed shl 3) and 0x70))
                }
            }
            else -> {
                // Step confirmation branch with fixed Spanish literals: a heading, an explanation,
                // a warning row with icon and text, then a button. Slots: state the ub.c_2 value,
                // title a String, onAction the confirmation holder, items the loading holder. Any
                // kind outside 0 to 8 ends up here.
                p1 as d1.w_2
                val composer = p2 as x1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.j(companion, 16f)
                    val scope = state as ub.c_2
                    val text = title as String
                    val confirmationState = onAction as s0_2<*>
                    // Declared as a2_2 but cast from s0_2. Only its value is read, as Boolean, for
                    // the button's third argument.
                    val loadingState: a2_2<*> = items as s0_2<*>
                    val columnPolicy: d1.v_2 = d1.t_2.a(d1.j.c, j2.b_2.V, composer, 0)
                    val columnHash = composer.P
                    val columnLocals: c1_2 = composer.m()
                    val columnModifier = j2.a_2.c(modifier, composer)
                    val factory: i3.i_2 = i3.j.b
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy: i3.h_2 = i3.j.f
                    x1.d_2.S(setMeasurePolicy, columnPolicy, composer)
                    val setLocals: i3.h_2 = i3.j.e
                    x1.d_2.S(setLocals, columnLocals, composer)
                    val setHash: i3.h_2 = i3.j.g
                    if (composer.O || composer.G() != columnHash) {
                        w0.c_2.g(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier: i3.h_2 = i3.j.d
                    x1.d_2.S(setModifier, columnModifier, composer)
                    val typography: b2_2 = q8_2.a
                    val titleStyle: i0 = (composer.k(typography) as p8_2).h
                    k8_2.b("\u2705 Paso 3: Confirm\u00e1 que completaste todo", null, 0L, 0L, w3.k_2.f, 0L, null,
                            0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 65502)
                    val gap = 8f
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(companion, gap), composer)
                    k8_2.b("Una vez que hayas completado la verificaci\u00f3n de Google Cloud y recibido nuestra confirmaci\u00f3n, toc\u00e1 el bot\u00f3n de abajo.",
                            null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as p8_2).k, composer,
                            6, 0, 65534)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(companion, 12f), composer)
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val noticeModifier = androidx.compose.foundation.layout.a_2.j(fillWidth, gap)
                    val verticalAlignment: j2.h_2 = j2.b_2.T
                    // The warning row uses d1.j.a with verticalAlignment, unlike the d1.j.c column
                    // around it. It is closed by the p(true) after its text.
                    val rowPolicy: w0_2 = u0_2.a(d1.j.a, verticalAlignment, composer, 48)
                    val rowHash = composer.P
                    val rowLocals: c1_2 = composer.m()
                    val rowModifier = j2.a_2.c(noticeModifier, composer)
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(setMeasurePolicy, rowPolicy, composer)
                    x1.d_2.S(setLocals, rowLocals, composer)
                    if (composer.O || composer.G() != rowHash) {
                        w0.c_2.g(rowHash, composer, rowHash, setHash)
                    }
                    x1.d_2.S(setModifier, rowModifier, composer)
                    val warningIcon: w2.f_2 = r1.c_2.q()
                    // The warningIcon tint and the notice text colour below are built from the
                    // same literal by separate l0_2.d calls, so change both together.
                    val warningColor = l0_2.d(4294940672L)
                    y3_2.b(warningIcon, null, androidx.compose.foundation.layout.c_2.k(companion, 20f), warningColor,
                            composer, 3504, 0)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.o(companion, gap), composer)
                    val noticeStyle: i0 = (composer.k(typography) as p8_2).l
                    k8_2.b("Solo toc\u00e1 este bot\u00f3n cuando hayas recibido nuestra confirmaci\u00f3n por email.",
                            null, l0_2.d(4294940672L), 0L, null, 0L, null, 0L, 0, false, 0, 0, noticeStyle, composer, 390, 0,
                            65530)
                    composer.p(true)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(companion, gap), composer)
                    composer.R(1201979723)
                    // Keys are scope and text only. confirmationState is captured by
                    // ConfirmVerificationLambda (tag 13, false) but not checked, so a new holder
                    // on its own keeps the older callback.
                    val invalid = composer.h(scope) or composer.f(text)
                    var cached = composer.G()
                    if (invalid || cached == empty) {
                        cached = ConfirmVerificationLambda(scope, text, confirmationState, 13, false)
                        composer.b0(cached)
                    }
                    val onConfirm = cached as () -> Unit
                    composer.p(false)
                    // loadingState.value must be a Boolean; anything else fails at this cast.
                    c6_2.h(onConfirm, fillWidth, loadingState.value as Boolean, null, null, null, null,
                            OnboardingSingletons.VERIFIED_BUTTON, composer, 805306416, 504)
                    // Closes the column that holds the heading, texts, warning row and button.
                    composer.p(true)
                }
            }
        }
        // Shared return for every branch except kind 7, which returns inside the when.
        return Unit
    }
}
