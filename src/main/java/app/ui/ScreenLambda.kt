/*
 * Renders one of eleven pieces of screen content from a single three-argument invoke, chosen by
 * the integer kind fixed at construction. The three captured values are cast to a different type
 * in each branch, so the caller that builds an instance must pair each kind with values of the
 * matching types and order. Each branch takes a scope object, the composer and an int of flags. It
 * then emits nested layout nodes through the same open, configure and close sequence, and reads
 * state holders through their value property. Click and change handlers are built inside remember
 * blocks keyed on the captured values they close over. Kinds 6, 8 and 9 are handed to private
 * helpers; every other branch is written inline in invoke.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.admin.DialogEntries as DeviceComposableLambdas
import app.admin.ScreenContentComposable as OptionTextLambda
import app.admin.InputHandler as StateSetterLambda
import app.booking.AppointmentFormContent as TrailingIconLambda
import com.ixdenor.app.R
import com.ixdenor.app.data.license.DeviceInfo
import com.ixdenor.app.data.model.Article
import com.ixdenor.app.data.model.Client
import d1.p0_2
import d1.q0_2
import d1.u0_2
import d1.w0_2
import app.article.screen.ArticleActionHandler as ArticleActionLambda
import app.article.screen.ArticleComposables as ArticleComposableLambdas
import app.article.screen.ArticleListContent as ArticleStateLambda
import app.article.screen.ArticlesUiState
import app.article.screen.ArticleViewModel as ArticlesViewModel
import app.article.screen.ArticlePickHandler as DeleteArticleLambda
import app.article.screen.ArticleStockUpdater as DialogConfirmLambda
import app.article.screen.StateReducer as DialogDismissLambda
import app.article.screen.StateUpdater as SheetDismissLambda
import app.preferences.AccentColor
import app.auth2.ProfileStyles as BusinessNameLambdas
import app.calendar.CalendarViewMode as DropdownOption
import j3.z0_2
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import app.ui.clients.ClientCallbackAction as ClientActionLambda
import app.ui.clients.ClientScreenComposables as ClientComposableLambdas
import configui.OpeningHoursListLambda
import configui.ConfigurationUiState as OpeningHoursUiState
import configui.HoursViewModel as OpeningHoursViewModel
import app.colorspace.l0_2
import app.salon.ui.SalonComposables.StockAdjustDialog as AdjustStockDialog
import app.salon.ui.SalonComposables.ArticleCard
import app.salon.ui.SalonComposables.ArticleEditDialog as ArticleFormSheet
import app.salon.ui.SalonComposables.EmptyState
import app.salon.ui.ScreenHeader
import app.ui.devices.BlockedAccountLambdas
import app.ui.devices.UriActionLambda
import u1.a1_2
import u1.c6_2
import u1.k8_2
import u1.o7_2
import u1.p8_2
import u1.q5_2
import u1.q8_2
import u1.y0_2
import u1.y3_2
import u1.y5_2
import u1.*
import app.error.ErrorScreen.ArticleContent as SellArticleDialog
import x1.a2_2
import x1.b2_2
import x1.c1_2
import x1.n0_2
import x1.s0_2

/**
 * Holds one kind selector and up to three captured values. It is invoked repeatedly with (scope,
 * composer, flags). Invoke reads the fields on every call and never writes them, so an instance
 * always renders the same branch with the same captured objects.
 */
class ScreenLambda : fb.f_2 {
    /**
     * Selects the invoke branch. Values 0 through 9 each have their own case, and any other value,
     * negative ones included, falls to the else branch, which renders the blocked-account content.
     */
    @JvmField
    val kind: Int

    /**
     * The meaning of each captured field changes with kind. In kind 0 capturedA is the copy
     * callback, in kind 4 it is the articles view model, and in kind 5 it is the articles state
     * holder. A value of the wrong type fails its `as` cast with ClassCastException only when that
     * branch runs, not at construction.
     */
    @JvmField
    val capturedA: Any?

    @JvmField
    val capturedB: Any?

    @JvmField
    val capturedC: Any?

    constructor(first: Any?, second: Any?, serializable: Serializable?, kind: Int) {
        // Used when the third argument's static type is Serializable?, because Kotlin picks the
        // more specific overload. Arguments are stored in order: first to capturedA, second to
        // capturedB.
        this.kind = kind
        capturedA = first
        capturedB = second
        capturedC = serializable
    }

    /**
     * Stores first into capturedB and second into capturedA, the reverse of the Serializable
     * overload. For example, ScreenLambda(x, y, z, k) with z typed as Any leaves capturedA = y and
     * capturedB = x, while a String z selects the other constructor and gives capturedA = x. The
     * branch casts must be read with the chosen overload in mind.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        capturedB = first
        capturedA = second
        capturedC = third
    }

    /**
     * Renders a column in one of three states. It shows a progress row while loading, a surface
     * containing the stored name when one exists, or an editable field with a description when
     * none does. Only capturedA, capturedB and capturedC are consulted; p1 and p3 do not affect
     * the output.
     */
    private fun businessNameContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        // p1 is only checked by cast. A value of another type throws before any node is emitted.
        p1 as w0.q_2
        val composer = p2 as x1.o_2
        (p3 as Number).toInt()
        // The same fill-width modifier is reused for the outer column, the loading row and the
        // name surface, so all three span the full width.
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        // The three holders are read through value and cast at the point of use. isLoadingBusiness
        // must hold a non-null Boolean, and businessNameChecked must hold a non-null String when
        // the input branch runs, or the casts on those lines throw.
        val isLoadingBusiness: a2_2<Any?> = capturedB as s0_2<Any?>
        val businessName = capturedA as s0_2<Any?>
        val businessNameChecked = capturedC as s0_2<Any?>
        // Column layout node
        val columnPolicy = d1.t_2.a(d1.j.c, j2.b_2.V, composer, 0)
        // The composer.P value is read before the node opens and is compared with composer.G()
        // once the node is set up, so it has to be captured first.
        val columnHash = composer.P
        val columnLocals: c1_2 = composer.m()
        val columnModifier = j2.a_2.c(fillMaxWidth, composer)
        val nodeFactory = i3.j.b
        // Every layout node in this class is emitted in the same order. It calls V(), then
        // l(nodeFactory) when composer.O is true or e0() otherwise, then sets the policy, the
        // locals, the hash if needed, and finally the modifier. Each node is later closed with
        // composer.p(true). Reordering these steps or dropping the closing call would unbalance
        // the sequence for every node that follows.
        composer.V()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.e0()
        }
        val setPolicy = i3.j.f
        x1.d_2.S(setPolicy, columnPolicy, composer)
        val setLocals = i3.j.e
        x1.d_2.S(setLocals, columnLocals, composer)
        val setHash = i3.j.g
        // The hash is written through w0.c_2.g only when composer.O is true or the stored value
        // from composer.G() differs from columnHash. Otherwise the step is skipped.
        if (composer.O || composer.G() != columnHash) {
            w0.c_2.g(columnHash, composer, columnHash, setHash)
        }
        val setModifier = i3.j.d
        x1.d_2.S(setModifier, columnModifier, composer)
        val loading = isLoadingBusiness.value as Boolean
        val modifier = j2.n_2.a
        // The branches are checked in priority order. Loading wins even when a name is already
        // stored. When not loading, a non-blank name is shown read-only. Example: loading = false
        // and name = "  " gives isBlank() = true, so the input field is shown.
        if (loading) {
            // Each composer.R(key) opened in a branch is closed by composer.p(false) before the
            // branch ends. Distinct keys keep the three branches apart.
            composer.R(2106596296)
            // Row layout node
            val rowPolicy: w0_2 = u0_2.a(d1.j.e, j2.b_2.T, composer, 54)
            val rowHash = composer.P
            val rowLocals: c1_2 = composer.m()
            val rowModifier = j2.a_2.c(fillMaxWidth, composer)
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            x1.d_2.S(setPolicy, rowPolicy, composer)
            x1.d_2.S(setLocals, rowLocals, composer)
            if (composer.O || composer.G() != rowHash) {
                w0.c_2.g(rowHash, composer, rowHash, setHash)
            }
            x1.d_2.S(setModifier, rowModifier, composer)
            // The loading row lays out left to right: y5_2.a sized 20f, an 8f spacer from c_2.o,
            // then the loading-business text styled with field k of the typography value.
            y5_2.a(androidx.compose.foundation.layout.c_2.k(modifier, 20f), 0L, 0.0f, 0L, 0, composer, 6, 30)
            d1.c_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 8f), composer)
            k8_2.b(
                d0.e_2.I(R.string.role_selection_loading_business, composer), null, 0L, 0L, null, 0L, null, 0L, 0,
                false, 0, 0, (composer.k(q8_2.a) as p8_2).k, composer, 0, 0, 65534,
            )
            // Closes the row node with p(true) first, then the branch group with p(false). The
            // reverse order would close them out of nesting.
            composer.p(true)
            composer.p(false)
        } else {
            val value = businessName.value as String?
            if (value != null && !value.isBlank()) {
                composer.R(2107502922)
                // The surface content is StateTextLambda(businessName, 2), wrapped by f2.g_2.b
                // with a fixed key, so it reads the same holder that selected this branch.
                c6_2.c(
                    fillMaxWidth, null, c6_2.k((composer.k(a1_2.a) as y0_2).c, 0L, composer, 0, 14), null, null,
                    f2.g_2.b(1208201401, StateTextLambda(businessName, 2), composer), composer, 196614, 26,
                )
                composer.p(false)
            } else {
                composer.R(2108698127)
                // The field text comes from capturedC, while capturedA only decides whether the
                // field is shown at all.
                val input = businessNameChecked.value as String
                composer.R(-1178897319)
                // No inputs are compared here. The setter is built only when composer.G() returns
                // the x1.l_2.a sentinel, so the same StateSetterLambda(businessNameChecked, 17) is
                // reused on later calls through this slot.
                var onInputChange = composer.G()
                if (onInputChange === x1.l_2.a) {
                    onInputChange = StateSetterLambda(businessNameChecked, 17)
                    composer.b0(onInputChange)
                }
                val onValueChange = onInputChange as fb.c_2
                composer.p(false)
                // The label and hint contents come from BusinessNameLambdas. The setter built
                // above receives each edit, and fillMaxWidth makes the field span the column.
                q5_2.a(
                    input, onValueChange, fillMaxWidth, false, false, null, BusinessNameLambdas.nameField,
                    BusinessNameLambdas.hintField, null, null, false, null, null, null, true, 0, 0, null, null,
                    composer, 14156208, 12582912, 8257336,
                )
                d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 8f), composer)
                // The description appears below the field after an 8f spacer from c_2.c. It uses
                // typography field l and color-scheme field s, the same pairing the secondary
                // texts in this class use.
                val description = d0.e_2.I(R.string.role_selection_business_name_description, composer)
                val descriptionStyle = (composer.k(q8_2.a) as p8_2).l
                k8_2.b(
                    description, null, (composer.k(a1_2.a) as y0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    descriptionStyle, composer, 0, 0, 65530,
                )
                composer.p(false)
            }
        }
        // Closes the outer column opened at the start of this method. All three branches end their
        // own groups before reaching this call.
        composer.p(true)
        return Unit
    }

    /**
     * Renders a client card body. A padded column shows the name, the phone, the email and notes
     * when they are present, and then a row with edit and delete actions bound to this client.
     */
    private fun clientCardContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as d1.w_2
        val composer = p2 as x1.o_2
        val changed = (p3 as Number).toInt()
        // When changed AND 0x11 equals 16 and composer.x() returns true, the body is skipped and
        // composer.L() is called instead. Example: changed = 16 gives 16 AND 17 = 16, so it may
        // skip; changed = 17 gives 17, so the body runs.
        if ((changed and 0x11) == 16 && composer.x()) {
            composer.L()
        } else {
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(j2.n_2.a, 16f)
            // capturedB must be a Client, while capturedA and capturedC are the edit and delete
            // callbacks. Both callbacks receive this client through ClientActionLambda.
            val client = capturedB as Client
            val onEdit = capturedA as fb.c_2
            val onDelete = capturedC as fb.c_2
            // Column layout node
            val columnPolicy = d1.t_2.a(d1.j.c, j2.b_2.V, composer, 0)
            val columnHash = composer.P
            val columnLocals: c1_2 = composer.m()
            val columnModifier = j2.a_2.c(paddedModifier, composer)
            val nodeFactory = i3.j.b
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            val setPolicy = i3.j.f
            x1.d_2.S(setPolicy, columnPolicy, composer)
            val setLocals = i3.j.e
            x1.d_2.S(setLocals, columnLocals, composer)
            val setHash = i3.j.g
            if (composer.O || composer.G() != columnHash) {
                w0.c_2.g(columnHash, composer, columnHash, setHash)
            }
            val setModifier = i3.j.d
            x1.d_2.S(setModifier, columnModifier, composer)
            val name = client.name
            val typography: b2_2 = q8_2.a
            val nameStyle = (composer.k(typography) as p8_2).h
            // The name is drawn in AccentColor with weight w3.k_2.d_3, passed explicitly rather
            // than taken from the style, so the name stands out from the lines below.
            k8_2.b(name, null, AccentColor, 0L, w3.k_2.d_3, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 196992, 0, 65498)
            // The phone label comes from a string resource and is joined with ": " and the raw
            // phone value. Example: label "L" and phone "123" give "L: 123".
            val phoneText = d0.e_2.I(R.string.client_phone, composer) + ": " + client.phone
            val bodyStyle = (composer.k(typography) as p8_2).l
            val colorScheme: b2_2 = a1_2.a
            k8_2.b(
                phoneText, null, (composer.k(colorScheme) as y0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle,
                composer, 0, 0, 65530,
            )
            // This group is opened and closed whether or not the email line is emitted, so the
            // group sequence is the same for clients with and without an email.
            composer.R(-2088729218)
            if (!client.email.isBlank()) {
                // Unlike the phone and notes lines, the email prefix is the literal "Email: " and
                // is not read from resources.
                val emailText = "Email: " + client.email
                val emailStyle = (composer.k(typography) as p8_2).l
                k8_2.b(
                    emailText, null, (composer.k(colorScheme) as y0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    emailStyle, composer, 0, 0, 65530,
                )
            }
            composer.p(false)
            composer.R(-2088719972)
            // Notes follow the same pattern as email, with their own group key and a resource
            // label. A blank notes string emits nothing inside the group.
            if (!client.notes.isBlank()) {
                val notesText = d0.e_2.I(R.string.notes, composer) + ": " + client.notes
                val notesStyle = (composer.k(typography) as p8_2).l
                k8_2.b(
                    notesText, null, (composer.k(colorScheme) as y0_2).s, 0L, null, 0L, null, 0L, 0, false, 2, 0,
                    notesStyle, composer, 0, 3072, 57338,
                )
            }
            composer.p(false)
            val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            // Row layout node with the action buttons
            val rowPolicy: w0_2 = u0_2.a(d1.j.b, j2.b_2.S, composer, 6)
            val rowHash = composer.P
            val rowLocals: c1_2 = composer.m()
            val rowModifier = j2.a_2.c(fillMaxWidth, composer)
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            x1.d_2.S(setPolicy, rowPolicy, composer)
            x1.d_2.S(setLocals, rowLocals, composer)
            if (composer.O || composer.G() != rowHash) {
                w0.c_2.g(rowHash, composer, rowHash, setHash)
            }
            x1.d_2.S(setModifier, rowModifier, composer)
            composer.R(-1550886691)
            // The `or` here is Kotlin's non-short-circuit boolean operator, so both
            // composer.f(onEdit) and composer.h(client) are called every time. The handler is
            // rebuilt when either reports a change or when the slot still holds the sentinel.
            val editChanged = composer.f(onEdit) or composer.h(client)
            var editClick = composer.G()
            val emptyValue: n0_2 = x1.l_2.a
            if (editChanged || editClick === emptyValue) {
                // The third argument selects the action: 0 is used for the edit handler here and 1
                // for the delete handler below. Both capture the same client.
                editClick = ClientActionLambda(onEdit, client, 0)
                composer.b0(editClick)
            }
            val onEditClick = editClick as fb.a_2
            composer.p(false)
            // Both action buttons use c6_2.g with the same flags. Only the handler and the content
            // from ClientComposableLambdas differ.
            c6_2.g(onEditClick, null, false, null, ClientComposableLambdas.editButtonContent, composer, 196608, 30)
            composer.R(-1550881086)
            val deleteChanged = composer.f(onDelete) or composer.h(client)
            var deleteClick = composer.G()
            if (deleteChanged || deleteClick === emptyValue) {
                deleteClick = ClientActionLambda(onDelete, client, 1)
                composer.b0(deleteClick)
            }
            val onDeleteClick = deleteClick as fb.a_2
            composer.p(false)
            c6_2.g(onDeleteClick, null, false, null, ClientComposableLambdas.deleteButtonContent, composer, 196608, 30)
            // Closes the action row, then the card column, in the order they were opened.
            composer.p(true)
            composer.p(true)
        }
        return Unit
    }

    /**
     * Renders the opening-hours body inside the given padding. A box shows a loading indicator, an
     * error text, or a seven-day list, chosen from the captured ui state. When the user is not
     * authenticated it shows nothing.
     */
    private fun openingHoursContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as p0_2
        val composer = p2 as x1.o_2
        val changed = (p3 as Number).toInt()
        val center = j2.b_2.e
        // If bits 6 of changed are zero, the code first adds 4 or 2 depending on
        // composer.f(padding), then skips when the result AND 0x13 equals 18 and composer.x() is
        // true. Example: changed = 16 with f false gives 18, so it may skip; with f true it gives
        // 20, and 20 AND 19 = 16, so the body runs.
        if ((((if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed)) and 0x13) == 18 &&
            composer.x()
        ) {
            composer.L()
        } else {
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.b
            // The incoming padding is applied to a fill-max-size modifier, so the box fills the
            // space the caller leaves after its own insets.
            val paddedModifier = androidx.compose.foundation.layout.a_2.i(fillMaxSize, padding)
            val uiState = capturedB as s0_2<Any?>
            val viewModel = capturedA as OpeningHoursViewModel
            val editState = capturedC as s0_2<Any?>
            // Box layout node
            val boxPolicy = d1.p_2.e(j2.b_2.a, false)
            val boxHash = composer.P
            val boxLocals: c1_2 = composer.m()
            val boxModifier = j2.a_2.c(paddedModifier, composer)
            val nodeFactory = i3.j.b
            composer.V()
            if (composer.O) {
                composer.l(nodeFactory)
            } else {
                composer.e0()
            }
            x1.d_2.S(i3.j.f, boxPolicy, composer)
            x1.d_2.S(i3.j.e, boxLocals, composer)
            val setHash = i3.j.g
            if (composer.O || composer.G() != boxHash) {
                w0.c_2.g(boxHash, composer, boxHash, setHash)
            }
            x1.d_2.S(i3.j.d, boxModifier, composer)
            // The checks run in order: isLoading first, then a non-null error, then
            // isUserAuthenticated. A state that is loading and also has an error shows only the
            // indicator.
            val isLoading = (uiState.value as OpeningHoursUiState).isLoading
            val boxScope = androidx.compose.foundation.layout.b_2.a
            if (isLoading) {
                composer.R(-859313255)
                y5_2.a(boxScope.a(center), 0L, 0.0f, 0L, 0, composer, 0, 30)
                composer.p(false)
            } else if ((uiState.value as OpeningHoursUiState).error != null) {
                composer.R(-859155744)
                k8_2.b(
                    "Error: " + (uiState.value as OpeningHoursUiState).error,
                    androidx.compose.foundation.layout.a_2.j(boxScope.a(center), 16f), (composer.k(a1_2.a) as y0_2).w,
                    0L, null, 0L, c4.i_2(3), 0L, 0, false, 0, 0, null, composer, 0, 0, 130552,
                )
                composer.p(false)
            } else if ((uiState.value as OpeningHoursUiState).isUserAuthenticated) {
                composer.R(-858710522)
                // dayKeys and dayLabels are parallel lists of seven entries, Monday through
                // Sunday. Index i in one must match index i in the other, because both are passed
                // together to OpeningHoursListLambda.
                val dayKeys = listOf("monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday")
                val dayLabels = listOf(
                    d0.e_2.I(R.string.opening_hours_day_monday, composer),
                    d0.e_2.I(R.string.opening_hours_day_tuesday, composer),
                    d0.e_2.I(R.string.opening_hours_day_wednesday, composer),
                    d0.e_2.I(R.string.opening_hours_day_thursday, composer),
                    d0.e_2.I(R.string.opening_hours_day_friday, composer),
                    d0.e_2.I(R.string.opening_hours_day_saturday, composer),
                    d0.e_2.I(R.string.opening_hours_day_sunday, composer),
                )
                val spacing = 16f
                // The same 16f is used for all four content paddings and for the d1.g_2 spacing
                // between items.
                val contentPadding = q0_2(spacing, spacing, spacing, spacing)
                val arrangement = d1.g_2(spacing)
                composer.R(-581854284)
                // Only uiState, viewModel and dayLabels are compared for rebuilding the list
                // content. dayKeys and editState are captured by the lambda but are not part of
                // this check.
                val contentChanged = composer.f(uiState) or composer.h(viewModel) or composer.f(dayLabels)
                var remembered = composer.G()
                if (contentChanged || remembered === x1.l_2.a) {
                    val listContent = OpeningHoursListLambda(dayKeys, viewModel, uiState, dayLabels, editState)
                    composer.b0(listContent)
                    remembered = listContent
                }
                val content = remembered as fb.c_2
                composer.p(false)
                // d0.e_2.c receives the fill-max-size modifier, the padding, the spacing and the
                // remembered content. It is the same call kind 5 uses for its article lists.
                d0.e_2.c(fillMaxSize, null, contentPadding, arrangement, null, null, false, content, composer, 24966, 234)
                composer.p(false)
            } else {
                // With no loading, no error and no authenticated user, only an empty group is
                // opened and closed, so the box stays empty.
                composer.R(-856112505)
                composer.p(false)
            }
            composer.p(true)
        }
        return Unit
    }

    /**
     * Dispatches on kind. Every branch returns Unit. The modifier and the sentinel defined here
     * are shared by the inline branches, while the helper methods define their own.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifier = j2.n_2.a
        // Each remember block below compares the value from composer.G() with this sentinel by
        // identity (===). A match means no handler has been stored yet.
        val emptyValue: n0_2 = x1.l_2.a
        when (kind) {
            // Renders the link card: a bold title, the link on a rounded surface, and copy and
            // share buttons that split one row.
            0 -> {
                p1 as d1.w_2
                val composer = p2 as x1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifier, 16f)
                    // capturedB is the link text, capturedA the copy callback and capturedC the
                    // share callback. The link is shown as given and is also captured by both
                    // handlers.
                    val link = capturedB as String
                    val onCopy = capturedA as fb.c_2
                    val onShare = capturedC as fb.c_2
                    // Column layout node
                    val columnPolicy = d1.t_2.a(d1.j.c, j2.b_2.V, composer, 0)
                    val columnHash = composer.P
                    val columnLocals: c1_2 = composer.m()
                    val columnModifier = j2.a_2.c(paddedModifier, composer)
                    val nodeFactory = i3.j.b
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    val setPolicy = i3.j.f
                    x1.d_2.S(setPolicy, columnPolicy, composer)
                    val setLocals = i3.j.e
                    x1.d_2.S(setLocals, columnLocals, composer)
                    val setHash = i3.j.g
                    if (composer.O || composer.G() != columnHash) {
                        w0.c_2.g(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = i3.j.d
                    x1.d_2.S(setModifier, columnModifier, composer)
                    val titleStyle = (composer.k(q8_2.a) as p8_2).h
                    k8_2.b(
                        "\ud83d\udd17 Link de tu Bot", null, 0L, 0L, w3.k_2.f, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 196614, 0, 65502,
                    )
                    // The 8f spacing is reused for the spacer under the title, the corner radius
                    // passed to j1.e_2.a and the gap between the two buttons, so changing it
                    // changes all three.
                    val spacing = 8f
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, spacing), composer)
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val linkBackground = (composer.k(a1_2.a) as y0_2).r
                    // The link surface spans the full width, with color-scheme field r as
                    // background and LinkTextLambda(link, 0) as content.
                    o7_2.a(
                        fillMaxWidth, j1.e_2.a(spacing), linkBackground, 0L, 0.0f, 0.0f, null,
                        f2.g_2.b(2020913062, LinkTextLambda(link, 0), composer), composer, 12582918, 120,
                    )
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 12f), composer)
                    // Row layout node with the copy and share buttons
                    val rowPolicy: w0_2 = u0_2.a(d1.g_2(spacing), j2.b_2.S, composer, 6)
                    val rowHash = composer.P
                    val rowLocals: c1_2 = composer.m()
                    val rowModifier = j2.a_2.c(fillMaxWidth, composer)
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(setPolicy, rowPolicy, composer)
                    x1.d_2.S(setLocals, rowLocals, composer)
                    if (composer.O || composer.G() != rowHash) {
                        w0.c_2.g(rowHash, composer, rowHash, setHash)
                    }
                    x1.d_2.S(setModifier, rowModifier, composer)
                    composer.R(-548851249)
                    // The copy handler is rebuilt when either onCopy or the link changes, so a new
                    // link is never copied through a stale handler.
                    val copyChanged = composer.f(onCopy) or composer.f(link)
                    var copyClick = composer.G()
                    if (copyChanged || copyClick === emptyValue) {
                        // LinkActionLambda takes its selector first (0 for copy, 1 for share),
                        // unlike ClientActionLambda, which takes it last.
                        copyClick = LinkActionLambda(0, link, onCopy)
                        composer.b0(copyClick)
                    }
                    val onCopyClick = copyClick as fb.a_2
                    composer.p(false)
                    // The weight given to LayoutWeightElement must be greater than zero. The fixed
                    // 1.0f always passes, so the throw can only be reached if this constant is
                    // edited.
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // Both buttons get a weight of 1.0 with fill set to true, so they share the
                    // row's free width equally after the 8f gap. Copy uses c6_2.h and share uses
                    // c6_2.b.
                    c6_2.h(
                        onCopyClick, LayoutWeightElement(1.0f, true), false, null, null, null, null,
                        LinkComposableLambdas.copyButtonContent, composer, 805306368, 508,
                    )
                    composer.R(-548833939)
                    val shareChanged = composer.f(onShare) or composer.f(link)
                    var shareClick = composer.G()
                    if (shareChanged || shareClick === emptyValue) {
                        shareClick = LinkActionLambda(1, link, onShare)
                        composer.b0(shareClick)
                    }
                    val onShareClick = shareClick as fb.a_2
                    composer.p(false)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    c6_2.b(
                        onShareClick, LayoutWeightElement(1.0f, true), false, null, null, null, null, null,
                        LinkComposableLambdas.shareButtonContent, composer, 805306368, 508,
                    )
                    // Closes the button row, then the outer column.
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
            // Renders one device row. A weighted column holds the brand and name and an optional
            // last-access line, followed by an action button bound to this device.
            1 -> {
                p1 as d1.w_2
                val composer = p2 as x1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val paddedModifier =
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.a, 12f)
                    val arrangement = d1.j.g
                    val verticalAlignment = j2.b_2.T
                    val onDeviceAction = capturedA as fb.c_2
                    val info = capturedB as DeviceInfo
                    // capturedC must be a SimpleDateFormat. It is only used through the DateFormat
                    // type to format lastAccess.
                    val format: DateFormat = capturedC as SimpleDateFormat
                    // Row layout node
                    val rowPolicy: w0_2 = u0_2.a(arrangement, verticalAlignment, composer, 54)
                    val rowHash = composer.P
                    val rowLocals: c1_2 = composer.m()
                    val rowModifier = j2.a_2.c(paddedModifier, composer)
                    val nodeFactory = i3.j.b
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    val setPolicy = i3.j.f
                    x1.d_2.S(setPolicy, rowPolicy, composer)
                    val setLocals = i3.j.e
                    x1.d_2.S(setLocals, rowLocals, composer)
                    val setHash = i3.j.g
                    if (composer.O || composer.G() != rowHash) {
                        w0.c_2.g(rowHash, composer, rowHash, setHash)
                    }
                    val setModifier = i3.j.d
                    x1.d_2.S(setModifier, rowModifier, composer)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    val element = LayoutWeightElement(1.0f, true)
                    // Weighted column layout node with the device details
                    val columnPolicy = d1.t_2.a(d1.j.c, j2.b_2.V, composer, 0)
                    val columnHash = composer.P
                    val columnLocals: c1_2 = composer.m()
                    val columnModifier = j2.a_2.c(element, composer)
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(setPolicy, columnPolicy, composer)
                    x1.d_2.S(setLocals, columnLocals, composer)
                    if (composer.O || composer.G() != columnHash) {
                        w0.c_2.g(columnHash, composer, columnHash, setHash)
                    }
                    x1.d_2.S(setModifier, columnModifier, composer)
                    // The label is brand and name joined by one space. Example: brand "X" and name
                    // "Y" give "X Y".
                    val deviceText = "${info.deviceBrand} ${info.deviceName}"
                    val typography: b2_2 = q8_2.a
                    val deviceStyle = (composer.k(typography) as p8_2).k
                    k8_2.b(
                        deviceText, null, 0L, 0L, w3.k_2.d_3, 0L, null, 0L, 0, false, 0, 0, deviceStyle, composer,
                        196608, 0, 65502,
                    )
                    val lastAccess: Date? = info.lastAccess
                    composer.R(1298663999)
                    // The last-access line is emitted only when lastAccess is non-null. The
                    // surrounding group runs either way, and the date uses the captured format.
                    if (lastAccess != null) {
                        val lastAccessText = "\u00daltimo acceso: " + format.format(lastAccess)
                        val lastAccessStyle = (composer.k(typography) as p8_2).l
                        k8_2.b(
                            lastAccessText, null, (composer.k(a1_2.a) as y0_2).s, 0L, null, 0L, null, 0L, 0, false, 0,
                            0, lastAccessStyle, composer, 0, 0, 65530,
                        )
                    }
                    composer.p(false)
                    // Closes the details column before the button is emitted, so the button
                    // becomes the second child of the row rather than part of the column.
                    composer.p(true)
                    composer.R(983737603)
                    // The action handler is rebuilt when the callback or the DeviceInfo changes.
                    // DeviceActionLambda receives selector 1 first, followed by both values.
                    val actionChanged = composer.f(onDeviceAction) or composer.h(info)
                    var actionClick = composer.G()
                    if (actionChanged || actionClick === emptyValue) {
                        actionClick = DeviceActionLambda(1, onDeviceAction, info)
                        composer.b0(actionClick)
                    }
                    val onActionClick = actionClick as fb.a_2
                    composer.p(false)
                    c6_2.g(onActionClick, null, false, null, DeviceComposableLambdas.ENTRY_16, composer, 196608, 30)
                    // Closes the row opened at the start of this branch.
                    composer.p(true)
                }
                return Unit
            }
            // Renders a header: a full-width gradient box with a centered column holding a 48f
            // icon, a title and a subtitle.
            2 -> {
                p1 as d1.w_2
                val composer = p2 as x1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val colorScheme: b2_2 = a1_2.a
                    val startColor = (composer.k(colorScheme) as y0_2).p
                    val accent = AccentColor
                    val endColor = q2.v_2.b(0.05f, accent)
                    // The gradient has two entries, the color-scheme field p first and then
                    // q2.v_2.b(0.05f, accent). Both are wrapped in q2.v_2 before the list is
                    // passed to h8.a_2.n.
                    val gradientColors = listOf(q2.v_2(startColor), q2.v_2(endColor))
                    // The gradient call is applied first and the 32f call wraps it, so the 32f
                    // step comes after the background in the modifier chain.
                    val backgroundModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.a_2.a(fillMaxWidth, h8.a_2.n(gradientColors), null, 6),
                        32f,
                    )
                    val center = j2.b_2.e
                    // capturedA must be the icon object given to y3_2.b. capturedB and capturedC
                    // are the title and subtitle strings shown beneath it.
                    val icon = capturedA as w2.f_2
                    val title = capturedB as String
                    val subtitle = capturedC as String
                    // Box layout node with the gradient background
                    val boxPolicy = d1.p_2.e(center, false)
                    val boxHash = composer.P
                    val boxLocals: c1_2 = composer.m()
                    val boxModifier = j2.a_2.c(backgroundModifier, composer)
                    val nodeFactory = i3.j.b
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    val setPolicy = i3.j.f
                    x1.d_2.S(setPolicy, boxPolicy, composer)
                    val setLocals = i3.j.e
                    x1.d_2.S(setLocals, boxLocals, composer)
                    val setHash = i3.j.g
                    if (composer.O || composer.G() != boxHash) {
                        w0.c_2.g(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = i3.j.d
                    x1.d_2.S(setModifier, boxModifier, composer)
                    val horizontalAlignment = j2.b_2.W
                    // Centered column layout node
                    val columnPolicy = d1.t_2.a(d1.j.c, horizontalAlignment, composer, 48)
                    val columnHash = composer.P
                    val columnLocals: c1_2 = composer.m()
                    val columnModifier = j2.a_2.c(modifier, composer)
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(setPolicy, columnPolicy, composer)
                    x1.d_2.S(setLocals, columnLocals, composer)
                    if (composer.O || composer.G() != columnHash) {
                        w0.c_2.g(columnHash, composer, columnHash, setHash)
                    }
                    x1.d_2.S(setModifier, columnModifier, composer)
                    y3_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 48f), accent, composer, 3504, 0)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 16f), composer)
                    val typography: b2_2 = q8_2.a
                    val titleStyle = (composer.k(typography) as p8_2).h
                    // Title and subtitle both pass c4.i_2(3) in the same position. The title uses
                    // typography h and weight d_3, the subtitle typography k and color-scheme
                    // field s.
                    k8_2.b(
                        title, null, (composer.k(colorScheme) as y0_2).q, 0L, w3.k_2.d_3, 0L, c4.i_2(3), 0L, 0, false,
                        0, 0, titleStyle, composer, 196608, 0, 64986,
                    )
                    val subtitleStyle = (composer.k(typography) as p8_2).k
                    k8_2.b(
                        subtitle, null, (composer.k(colorScheme) as y0_2).s, 0L, null, 0L, c4.i_2(3), 0L, 0, false, 0,
                        0, subtitleStyle, composer, 0, 0, 65018,
                    )
                    // Closes the column and then the box, in the order they were opened.
                    composer.p(true)
                    composer.p(true)
                }
                return Unit
            }
            // Renders one list item holding a text field bound to capturedB. The field's trailing
            // content is built from capturedA and capturedC.
            3 -> {
                p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as x1.o_2
                val changed = (p3 as Number).toInt()
                // The text holder is read before the skip check, but its value is only used when
                // the body runs. It must hold a non-null String.
                val textState = capturedB as s0_2<Any?>
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val value = textState.value as String
                    // Of the four values given to a_2.m, only the fourth, 8f, is non-zero. The
                    // remaining arguments are passed unchanged.
                    val fieldModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.c_2.a, 0.0f, 0.0f, 0.0f, 8f, 7,
                    )
                    composer.R(1082683024)
                    // The setter is rebuilt when the text holder changes. StateSetterLambda is
                    // given selector 10 here and 17 in businessNameContent, both wrapping a text
                    // holder.
                    val stateChanged = composer.f(textState)
                    var remembered = composer.G()
                    if (stateChanged || remembered === emptyValue) {
                        remembered = StateSetterLambda(textState, 10)
                        composer.b0(remembered)
                    }
                    val onValueChange = remembered as fb.c_2
                    composer.p(false)
                    q5_2.a(
                        value, onValueChange, fieldModifier, false, false, null, ArticleComposableLambdas.barcodeLabelItem,
                        null, null,
                        f2.g_2.b(-848268051, TrailingIconLambda(4, capturedA as Context, capturedC as d.j), composer),
                        false, null, null, null, true, 0, 0, null, null, composer, 806879616, 12582912, 8256952,
                    )
                }
                return Unit
            }
            // Renders one article card with four handlers. It runs without a skip check, so
            // ArticleCard is called on every invocation.
            4 -> {
                p1 as w0.q_2
                val composer = p2 as x1.o_2
                (p3 as Number).toInt()
                val article = capturedB as Article
                composer.R(-623103443)
                val viewModel = capturedA as ArticlesViewModel
                // Each of the four handlers is rebuilt only when composer.h(viewModel) reports a
                // change. The article and sheetState are not compared in these checks.
                val deleteChanged = composer.h(viewModel)
                val sheetState = capturedC as s0_2<Any?>
                var deleteClick = composer.G()
                if (deleteChanged || deleteClick === emptyValue) {
                    // The delete handler captures both the view model and the captured state
                    // holder, unlike the other three, which capture only the view model.
                    deleteClick = DeleteArticleLambda(viewModel, sheetState)
                    composer.b0(deleteClick)
                }
                val onDeleteClick = deleteClick as fb.c_2
                composer.p(false)
                composer.R(-623095664)
                val sellChanged = composer.h(viewModel)
                var sellClick = composer.G()
                if (sellChanged || sellClick === emptyValue) {
                    // ArticleActionLambda's second argument selects the action: 0 for the sell
                    // handler, 1 for edit and 2 for the stock-adjust handler.
                    sellClick = ArticleActionLambda(viewModel, 0)
                    composer.b0(sellClick)
                }
                val onSellClick = sellClick as fb.c_2
                composer.p(false)
                composer.R(-623092488)
                val editChanged = composer.h(viewModel)
                var editClick = composer.G()
                if (editChanged || editClick === emptyValue) {
                    editClick = ArticleActionLambda(viewModel, 1)
                    composer.b0(editClick)
                }
                val onEditClick = editClick as fb.c_2
                composer.p(false)
                composer.R(-623089064)
                val adjustChanged = composer.h(viewModel)
                var adjustClick = composer.G()
                if (adjustChanged || adjustClick === emptyValue) {
                    adjustClick = ArticleActionLambda(viewModel, 2)
                    composer.b0(adjustClick)
                }
                val onAdjustClick = adjustClick as fb.c_2
                composer.p(false)
                // Handlers are passed in the order delete, sell, edit, adjust. Swapping any two
                // would wire a button to another action, since all four share the type fb.c_2.
                ArticleCard(article, onDeleteClick, onSellClick, onEditClick, onAdjustClick, composer, 0)
                return Unit
            }
            // Renders the articles screen. A box contains a column with the header and a
            // placeholder, empty or populated list, and then, as later children of the same box,
            // the optional edit sheet and the two stock dialogs.
            5 -> {
                val padding = p1 as p0_2
                val composer = p2 as x1.o_2
                val changed = (p3 as Number).toInt()
                // Uses the same padding-aware skip check as openingHoursContent. Example: changed
                // = 16 with composer.f(padding) false gives 18, which skips when composer.x() is
                // true.
                if ((((if ((changed and 6) == 0) changed or (if (composer.f(padding)) 4 else 2) else changed)) and 0x13) == 18 &&
                    composer.x()
                ) {
                    composer.L()
                } else {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.b
                    val backgroundModifier = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.a_2.i(fillMaxSize, padding),
                        (composer.k(a1_2.a) as y0_2).n,
                        l0_2.a,
                    )
                    // Here capturedB is the view model and capturedA the state holder, the reverse
                    // of kind 4, where capturedA is the view model.
                    val viewModel = capturedB as ArticlesViewModel
                    val articlesState = capturedA as s0_2<Any?>
                    val showBusinessSheet = capturedC as s0_2<Any?>
                    // Box layout node
                    val boxPolicy = d1.p_2.e(j2.b_2.a, false)
                    val boxHash = composer.P
                    val boxLocals: c1_2 = composer.m()
                    val boxModifier = j2.a_2.c(backgroundModifier, composer)
                    val nodeFactory = i3.j.b
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    val setPolicy = i3.j.f
                    x1.d_2.S(setPolicy, boxPolicy, composer)
                    val setLocals = i3.j.e
                    x1.d_2.S(setLocals, boxLocals, composer)
                    val setHash = i3.j.g
                    if (composer.O || composer.G() != boxHash) {
                        w0.c_2.g(boxHash, composer, boxHash, setHash)
                    }
                    val setModifier = i3.j.d
                    x1.d_2.S(setModifier, boxModifier, composer)
                    // Column layout node
                    val columnPolicy = d1.t_2.a(d1.j.c, j2.b_2.V, composer, 0)
                    val columnHash = composer.P
                    val columnLocals: c1_2 = composer.m()
                    val columnModifier = j2.a_2.c(fillMaxSize, composer)
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(setPolicy, columnPolicy, composer)
                    x1.d_2.S(setLocals, columnLocals, composer)
                    if (composer.O || composer.G() != columnHash) {
                        w0.c_2.g(columnHash, composer, columnHash, setHash)
                    }
                    x1.d_2.S(setModifier, columnModifier, composer)
                    ScreenHeader(d0.e_2.I(R.string.articles_title, composer), null, null, composer, 0, 6)
                    // isLoadingInitial is checked first. The empty state shows only when the list
                    // is empty and isLoadingAfterAction is false. Example: an empty list with
                    // isLoadingAfterAction = true falls through to the list branch with no items.
                    if ((articlesState.value as ArticlesUiState).isLoadingInitial) {
                        composer.R(1432232877)
                        val spacing = 16f
                        val contentPadding = q0_2(spacing, spacing, spacing, spacing)
                        val arrangement = d1.g_2(12f)
                        composer.R(600394184)
                        var remembered = composer.G()
                        if (remembered === emptyValue) {
                            // LazyItemsLambda(6) has no inputs to compare, so it is built once
                            // when the slot still holds the sentinel and reused afterwards.
                            remembered = LazyItemsLambda(6)
                            composer.b0(remembered)
                        }
                        val content = remembered as fb.c_2
                        composer.p(false)
                        d0.e_2.c(null, null, contentPadding, arrangement, null, null, false, content, composer, 100688256, 235)
                        composer.p(false)
                    } else if ((articlesState.value as ArticlesUiState).articles.isEmpty() &&
                        !(articlesState.value as ArticlesUiState).isLoadingAfterAction
                    ) {
                        composer.R(1432493060)
                        val emptyTitle = d0.e_2.I(R.string.articles_empty_state_title, composer)
                        val emptySubtitle = d0.e_2.I(R.string.articles_empty_state_subtitle, composer)
                        // The icon is kept in a.a_2.h. Only the first call that finds it null
                        // builds the vector, and later calls reuse the stored object.
                        var inventoryIcon: w2.f_2? = a.a_2.h
                        if (inventoryIcon == null) {
                            // Builds and caches the filled inventory vector icon
                            val builder = w2.e_2("Filled.Inventory", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fill = q2.s0_2(q2.v_2.b)
                            val path = ka.e_2(1)
                            path.i(20.0f, 2.0f)
                            path.g(4.0f, 2.0f)
                            path.d(-1.0f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                            path.n(3.01f)
                            path.d(0.0f, 0.72f, 0.43f, 1.34f, 1.0f, 1.69f)
                            path.g(3.0f, 20.0f)
                            path.d(0.0f, 1.1f, 1.1f, 2.0f, 2.0f, 2.0f)
                            path.f(14.0f)
                            path.d(0.9f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            path.g(21.0f, 8.7f)
                            path.d(0.57f, -0.35f, 1.0f, -0.97f, 1.0f, -1.69f)
                            path.g(22.0f, 4.0f)
                            path.d(0.0f, -1.1f, -1.0f, -2.0f, -2.0f, -2.0f)
                            path.b()
                            path.i(15.0f, 14.0f)
                            path.g(9.0f, 14.0f)
                            path.n(-2.0f)
                            path.f(6.0f)
                            path.n(2.0f)
                            path.b()
                            path.i(20.0f, 7.0f)
                            path.g(4.0f, 7.0f)
                            path.g(4.0f, 4.0f)
                            path.h(16.0f, -0.02f)
                            path.g(20.0f, 7.0f)
                            path.b()
                            w2.e_2.a(builder, path.a, 0, fill)
                            inventoryIcon = builder.b()
                            // The built icon is stored before use, so the next call takes the
                            // cached branch above.
                            a.a_2.h = inventoryIcon
                        }
                        EmptyState(emptyTitle, emptySubtitle, inventoryIcon, null, composer, 0, 8)
                        composer.p(false)
                    } else {
                        composer.R(1432833161)
                        val spacing = 16f
                        // The fourth padding value is 72f, while the placeholder list uses 16f on
                        // all four sides. Item spacing is 12f in both lists.
                        val contentPadding = q0_2(spacing, spacing, spacing, 72f)
                        val arrangement = d1.g_2(12f)
                        composer.R(600417268)
                        // The list content is rebuilt when the state holder or the view model
                        // changes. showBusinessSheet is captured but not compared.
                        val contentChanged = composer.f(articlesState) or composer.h(viewModel)
                        var remembered = composer.G()
                        if (contentChanged || remembered === emptyValue) {
                            remembered = ArticleStateLambda(articlesState, viewModel, showBusinessSheet)
                            composer.b0(remembered)
                        }
                        val content = remembered as fb.c_2
                        composer.p(false)
                        d0.e_2.c(null, null, contentPadding, arrangement, null, null, false, content, composer, 24576, 235)
                        composer.p(false)
                    }
                    composer.p(true)
                    composer.R(1554955158)
                    // The edit sheet is shown while showBusinessSheet holds true.
                    // selectedArticleForEdit may be null and is passed to ArticleFormSheet as is.
                    if (showBusinessSheet.value as Boolean) {
                        val editingArticle: Article? = (articlesState.value as ArticlesUiState).selectedArticleForEdit
                        composer.R(1554959330)
                        val dismissChanged = composer.h(viewModel)
                        var dismissClick = composer.G()
                        if (dismissChanged || dismissClick === emptyValue) {
                            // The dismiss handler captures the sheet flag holder along with the
                            // view model. It uses selector 1.
                            dismissClick = SheetDismissLambda(viewModel, showBusinessSheet, 1)
                            composer.b0(dismissClick)
                        }
                        val onDismiss = dismissClick as fb.a_2
                        composer.p(false)
                        composer.R(1554964209)
                        val submitChanged = composer.f(articlesState) or composer.h(viewModel)
                        var submitClick = composer.G()
                        if (submitChanged || submitClick === emptyValue) {
                            // The submit handler takes the view model first and the state holder
                            // second, the reverse of the list content at the earlier call. Each
                            // call must keep its own argument order.
                            submitClick = ArticleStateLambda(viewModel, articlesState, showBusinessSheet)
                            composer.b0(submitClick)
                        }
                        val onSubmit = submitClick as fb.c_2
                        composer.p(false)
                        ArticleFormSheet(editingArticle, onDismiss, onSubmit, composer, 0)
                    }
                    composer.p(false)
                    composer.R(1555003053)
                    // Both the flag and the article must be set. The !! on the next line relies on
                    // this non-null check of the same property.
                    if ((articlesState.value as ArticlesUiState).showAddStockDialog &&
                        (articlesState.value as ArticlesUiState).articleForStockUpdate != null
                    ) {
                        val articleToSell = (articlesState.value as ArticlesUiState).articleForStockUpdate!!
                        composer.R(1555009848)
                        val dismissChanged = composer.h(viewModel)
                        var dismissClick = composer.G()
                        if (dismissChanged || dismissClick === emptyValue) {
                            // Dismiss and confirm use selector 0 for the sell dialog and selector
                            // 1 for the adjust dialog. The confirm handlers are cast to fb.e_2
                            // rather than fb.c_2.
                            dismissClick = DialogDismissLambda(viewModel, 0)
                            composer.b0(dismissClick)
                        }
                        val onDismiss = dismissClick as fb.a_2
                        composer.p(false)
                        composer.R(1555012476)
                        val confirmChanged = composer.h(viewModel)
                        var confirmClick = composer.G()
                        if (confirmChanged || confirmClick === emptyValue) {
                            confirmClick = DialogConfirmLambda(viewModel, 0)
                            composer.b0(confirmClick)
                        }
                        val onConfirm = confirmClick as fb.e_2
                        composer.p(false)
                        SellArticleDialog(articleToSell, onDismiss, onConfirm, composer, 0)
                    }
                    composer.p(false)
                    composer.R(1555018939)
                    if ((articlesState.value as ArticlesUiState).showManualAdjustDialog &&
                        (articlesState.value as ArticlesUiState).articleForManualAdjust != null
                    ) {
                        // The adjust dialog follows the same rules as the sell dialog, reading
                        // showManualAdjustDialog and articleForManualAdjust instead.
                        val articleToAdjust = (articlesState.value as ArticlesUiState).articleForManualAdjust!!
                        composer.R(1555026017)
                        val dismissChanged = composer.h(viewModel)
                        var dismissClick = composer.G()
                        if (dismissChanged || dismissClick === emptyValue) {
                            dismissClick = DialogDismissLambda(viewModel, 1)
                            composer.b0(dismissClick)
                        }
                        val onDismiss = dismissClick as fb.a_2
                        composer.p(false)
                        composer.R(1555028920)
                        val confirmChanged = composer.h(viewModel)
                        var confirmClick = composer.G()
                        if (confirmChanged || confirmClick === emptyValue) {
                            confirmClick = DialogConfirmLambda(viewModel, 1)
                            composer.b0(confirmClick)
                        }
                        val onConfirm = confirmClick as fb.e_2
                        composer.p(false)
                        AdjustStockDialog(articleToAdjust, onDismiss, onConfirm, composer, 0)
                    }
                    composer.p(false)
                    // Closes the outer box. The column was already closed earlier in this branch,
                    // before the sheet and dialogs.
                    composer.p(true)
                }
                return Unit
            }
            6 -> return businessNameContent(p1, p2, p3)
            // Emits one menu entry per option in capturedB, in iteration order. An empty
            // collection emits nothing.
            7 -> {
                p1 as d1.w_2
                val composer = p2 as x1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // capturedB is cast to za.a_2 and iterated. Each element must be a
                    // DropdownOption, or the cast inside the loop throws.
                    val options: Iterable<*> = capturedB as za.a_2
                    val onOptionSelected = capturedA as fb.c_2
                    val expandedState = capturedC as s0_2<Any?>
                    for (item in options) {
                        val option = item as DropdownOption
                        val optionText = f2.g_2.b(113714511, OptionTextLambda(option, 2), composer)
                        composer.R(-368328901)
                        // The click handler for each option is rebuilt when the callback or that
                        // option changes. The expanded-state holder is captured by
                        // OptionClickLambda but not compared.
                        val clickChanged = composer.f(onOptionSelected) or composer.f(option)
                        var remembered = composer.G()
                        if (clickChanged || remembered === emptyValue) {
                            // OptionClickLambda receives the callback, the option, the
                            // expanded-state holder, selector 5 and false, in that order.
                            remembered = OptionClickLambda(onOptionSelected, option, expandedState, 5, false)
                            composer.b0(remembered)
                        }
                        val onClick = remembered as fb.a_2
                        composer.p(false)
                        // Each entry pairs the option text content with its own handler, so a
                        // click reports the option it was built for.
                        u1.o_2.b(optionText, onClick, null, false, null, null, composer, 6, 508)
                    }
                }
                return Unit
            }
            8 -> return clientCardContent(p1, p2, p3)
            9 -> return openingHoursContent(p1, p2, p3)
            else -> {
                // Renders the blocked-account content: a circled error icon, a fixed title, the
                // captured message, a full-width primary button and a secondary button. Any kind
                // outside 0 to 9 reaches this branch.
                p1 as d1.w_2
                val composer = p2 as x1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val largeSpacing = 32f
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(fillMaxWidth, largeSpacing)
                    val horizontalAlignment = j2.b_2.W
                    val message = capturedB as String
                    // capturedA must be a z0_2 handler and is wrapped by UriActionLambda.
                    // capturedC is already a click callback and is passed straight to the
                    // secondary button without a remember block.
                    val uriHandler = capturedA as z0_2
                    val onSecondaryClick = capturedC as fb.a_2
                    // Centered column layout node
                    val columnPolicy = d1.t_2.a(d1.j.c, horizontalAlignment, composer, 48)
                    val columnHash = composer.P
                    val columnLocals: c1_2 = composer.m()
                    val columnModifier = j2.a_2.c(paddedModifier, composer)
                    val nodeFactory = i3.j.b
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    val setPolicy = i3.j.f
                    x1.d_2.S(setPolicy, columnPolicy, composer)
                    val setLocals = i3.j.e
                    x1.d_2.S(setLocals, columnLocals, composer)
                    val setHash = i3.j.g
                    if (composer.O || composer.G() != columnHash) {
                        w0.c_2.g(columnHash, composer, columnHash, setHash)
                    }
                    val setModifier = i3.j.d
                    x1.d_2.S(setModifier, columnModifier, composer)
                    // The icon sits in an 80f box whose background is color-scheme field w passed
                    // through q2.v_2.b with 0.15f, using shape j1.e_2.a. The 48f icon inside uses
                    // the same w color.
                    val iconSize = androidx.compose.foundation.layout.c_2.k(modifier, 80f)
                    val colorScheme: b2_2 = a1_2.a
                    val iconBackground = androidx.compose.foundation.a_2.b(
                        iconSize, q2.v_2.b(0.15f, (composer.k(colorScheme) as y0_2).w), j1.e_2.a,
                    )
                    // Circular box layout node around the icon
                    val boxPolicy = d1.p_2.e(j2.b_2.e, false)
                    val boxHash = composer.P
                    val boxLocals: c1_2 = composer.m()
                    val boxModifier = j2.a_2.c(iconBackground, composer)
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(setPolicy, boxPolicy, composer)
                    x1.d_2.S(setLocals, boxLocals, composer)
                    if (composer.O || composer.G() != boxHash) {
                        w0.c_2.g(boxHash, composer, boxHash, setHash)
                    }
                    x1.d_2.S(setModifier, boxModifier, composer)
                    val icon = a0.f_2.A()
                    val errorColor = (composer.k(colorScheme) as y0_2).w
                    y3_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(modifier, 48f), errorColor, composer, 432, 0)
                    // Closes the icon box before the texts, so the title and message become
                    // children of the column, not of the circle.
                    composer.p(true)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 24f), composer)
                    val typography: b2_2 = q8_2.a
                    val titleStyle = (composer.k(typography) as p8_2).f
                    val titleWeight = w3.k_2.f
                    k8_2.b(
                        "Cuenta Bloqueada", null, (composer.k(colorScheme) as y0_2).w, 0L, titleWeight, 0L, c4.i_2(3),
                        0L, 0, false, 0, 0, titleStyle, composer, 196614, 0, 64986,
                    )
                    // The 16f value serves both as the spacer height and as the corner radius of
                    // the primary button. The 32f value is used for the outer padding and for the
                    // spacer above the buttons.
                    val spacing = 16f
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, spacing), composer)
                    val messageStyle = (composer.k(typography) as p8_2).k
                    k8_2.b(
                        message, null, (composer.k(colorScheme) as y0_2).s, 0L, null, 0L, c4.i_2(3), 0L, 0, false, 0,
                        0, messageStyle, composer, 0, 0, 65018,
                    )
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, largeSpacing), composer)
                    // The primary button spans the full width at 56f and uses colors built from
                    // AccentColor.
                    val buttonModifier = androidx.compose.foundation.layout.c_2.c(fillMaxWidth, 56f)
                    val buttonColors = u1.z_2.a(AccentColor, 0L, composer, 14)
                    val buttonShape = j1.e_2.a(spacing)
                    composer.R(1912432838)
                    val handlerChanged = composer.h(uriHandler)
                    var remembered = composer.G()
                    // The primary handler is rebuilt only when the URI handler changes.
                    // UriActionLambda receives selector 0.
                    if (handlerChanged || remembered === emptyValue) {
                        remembered = UriActionLambda(uriHandler, 0)
                        composer.b0(remembered)
                    }
                    val onPrimaryClick = remembered as fb.a_2
                    composer.p(false)
                    c6_2.b(
                        onPrimaryClick, buttonModifier, false, buttonShape, buttonColors, null, null, null,
                        BlockedAccountLambdas.primaryButton, composer, 805306416, 484,
                    )
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, spacing), composer)
                    c6_2.j(
                        onSecondaryClick, null, false, null, null, null, BlockedAccountLambdas.secondaryButton, composer,
                        805306368, 510,
                    )
                    // Closes the outer column. The inner icon box was already closed earlier in
                    // this branch.
                    composer.p(true)
                }
                return Unit
            }
        }
    }
}
