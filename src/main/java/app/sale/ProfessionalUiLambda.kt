/*
 * Holds the composable content for professionals, opening-hours and time-entry screens in one
 * Function3, and the kind field picks the branch that invoke runs. Each constructor fixes kind and
 * stores its arguments in the shared fields primary, secondary, extra and selected, so a field's
 * meaning depends on kind. invoke casts each field back to the type its branch expects. Every
 * branch that builds a callback stores it through the composer and reuses it on later calls until
 * a key check or the empty marker forces a rebuild. Layout branches set up column and row nodes
 * with the same four writes before emitting children.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.sale

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement

import com.ixdenor.app.R
import com.ixdenor.app.data.model.Horario
import com.ixdenor.app.data.model.Professional

import app.professionals.ProfessionalCallbackLambda as ProfessionalActionLambda
import app.sale.ProfessionalCardAction as ProfessionalCallbackLambda
import app.booking.SetupStepContent as SaveButtonContent

import d1.t_2
import d1.u0_2
import d1.w0_2

import j2.n_2
import j2.q_2

import app.professionals.ProfessionalsViewModel

import app.colorspace.l0_2
import app.colorspace.q0_2

import r3.i0

import u1.*

import u1.a1_2
import u1.c6_2
import u1.g5_2
import u1.h8_2
import u1.k8_2
import u1.m6_2
import u1.p8_2
import u1.q5_2
import u1.q6_2
import u1.q8_2
import u1.v6_2
import u1.w6_2
import u1.y0_2
import u1.z_2

import animation.b0_2

import w1.u_2

import x1.b2_2
import x1.c1_2
import x1.l_2
import x1.n0_2
import x1.o_2
import x1.s0_2

import x3.a0_2
import x3.a

/**
 * Composable bodies for the professionals and opening-hours screens; [kind] selects which one runs.
 */
class ProfessionalUiLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Branch selector for invoke: 0 segmented buttons, 1 opening-hours card, 2 toolbar actions, 3
     * two fields with a save button, 4 professional card body. Any other value, including 5, falls
     * to the else branch that wraps ProfessionalCard. Kinds 0 and 2 are only reachable through the
     * five-argument constructor.
     */
    @JvmField
    val kind: Int

    /**
     * Per kind this holds the options array (0), the title (1), the first ActionButtons callback
     * (2), the save callback (3), or the Professional (4 and 5). secondary holds the matching
     * callback or state: onSelect, onChange, the third ActionButtons callback, the end-value
     * state, onSelect, or the selected-state holder.
     */
    @JvmField
    val primary: Any?

    @JvmField
    val secondary: Any?

    @JvmField
    val selected: Boolean

    /**
     * Per kind this holds the current option, possibly null (0), the Horario (1), the second
     * ActionButtons callback (2), the start-value state (3), a nullable onEdit (4), or the
     * ProfessionalsViewModel (5). selected likewise changes meaning: it is passed to each segment
     * button, means isOpen, is passed to ActionButtons, means isSaving, or means showEdit.
     */
    @JvmField
    val extra: Any?

    constructor(primary: Any?, extra: Any?, callback: Function<*>, selected: Boolean, kind: Int) {
        // General constructor. The callback parameter lands in secondary, not primary, so callers
        // must order their arguments by this mapping.
        this.kind = kind
        this.primary = primary
        this.extra = extra
        this.secondary = callback
        this.selected = selected
    }

    /**
     * Professional card body (kind 4). A null onEdit hides the edit button even when showEdit is
     * true.
     */
    constructor(
        professional: Professional,
        onSelect: Function1<*, *>,
        showEdit: Boolean,
        onEdit: Function1<*, *>?
    ) {
        kind = 4
        primary = professional
        secondary = onSelect
        selected = showEdit
        extra = onEdit
    }

    /**
     * Card wrapper (kind 5). selectedState feeds the select callback, and viewModel feeds the edit
     * callback, which is built only while showEdit is true.
     */
    constructor(
        professional: Professional,
        showEdit: Boolean,
        viewModel: ProfessionalsViewModel,
        selectedState: s0_2<*>
    ) {
        kind = 5
        primary = professional
        selected = showEdit
        extra = viewModel
        secondary = selectedState
    }

    /**
     * Time-entry form (kind 3). isSaving goes into selected, and from there the form turns off
     * both fields and the save button.
     */
    constructor(
        isSaving: Boolean,
        onSave: Function2<*, *, *>,
        startValue: s0_2<*>,
        endValue: s0_2<*>
    ) {
        kind = 3
        selected = isSaving
        primary = onSave
        extra = startValue
        secondary = endValue
    }

    /**
     * Opening-hours card (kind 1). onChange is shared by the switch callback and the hours
     * content.
     */
    constructor(
        isOpen: Boolean,
        title: String,
        onChange: Function1<*, *>,
        horario: Horario
    ) {
        kind = 1
        selected = isOpen
        primary = title
        secondary = onChange
        extra = horario
    }

    /**
     * Only kind 0 reads receiver, as the row scope. Kinds 0, 1, 2 and 4 read changedArg as an Int
     * flag set; kind 3 and the else branch ignore it and always emit. The method always returns
     * Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifier: q_2 = n_2.a
        // The value from composer.G() is compared with this marker by identity; on a match the
        // branch builds a new callback and passes it to composer.b0.
        val empty: n0_2 = l_2.a
        when (kind) {
            0 -> {
                // Segmented button row: one button per option, outer corners rounded only at the ends
                val rowScope = receiver as w6_2
                val composer = composerArg as o_2
                var changed = (changedArg as Number).toInt()
                // When both bits masked by 6 are clear, the result of composer.f(rowScope) is
                // folded in: 4 if it returns true, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(rowScope)) 4 else 2)
                }
                // Mask 0x13 keeps bits 0, 1 and 4. Example: changedArg 16 with f false gives 18,
                // and 18 and 19 is 18, so if composer.x() is also true, composer.L() runs and no
                // options are emitted. changedArg 0 with f true gives 4, which never matches.
                if ((changed and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val options = primary as Array<SegmentOption>
                    val current = extra as SegmentOption?
                    val onSelect = secondary as Function1<*, *>
                    // This position counter feeds the shape choice below and advances once per
                    // option, after that option's button is emitted.
                    var i = 0
                    for (option in options) {
                        // The comparison is by identity. An equal but distinct object, or a null
                        // extra, leaves every button unselected.
                        val isSelected = current === option
                        val borderWidth = m6_2.a
                        val count = options.size
                        val iconSize = u_2.a
                        val baseShape = v6_2.a(5, composer) as j1.d_2
                        var shape: q0_2 = baseShape
                        // A single option keeps the full base shape. With three options, index 0
                        // gets zero top-end and bottom-end corners, index 2 gets zero top-start
                        // and bottom-start corners, and index 1 takes l0_2.a. With two options
                        // only the first two cases occur.
                        if (count != 1) {
                            if (i == 0) {
                                val zero = 0.0f
                                shape = baseShape.copy(topEnd = j1.b_2(zero), bottomEnd = j1.b_2(zero))
                            } else if (i == count - 1) {
                                val zero = 0.0f
                                shape = baseShape.copy(topStart = j1.b_2(zero), bottomStart = j1.b_2(zero))
                            } else {
                                shape = l0_2.a
                            }
                        }
                        composer.R(1234032449)
                        // The stored OptionClickLambda is reused unless either composer.f check,
                        // on onSelect or on this option, is true, or the stored value is the empty
                        // marker.
                        val invalid = composer.f(onSelect) or composer.f(option)
                        var cached = composer.G()
                        if (invalid || cached === empty) {
                            cached = OptionClickLambda(4, onSelect, option)
                            composer.b0(cached)
                        }
                        val onClick = cached as Function0<*>
                        composer.p(false)
                        // Label and icon wrap the same option and differ only in the second
                        // argument, 0 or 1.
                        val label = f2.g_2.b(475676642, SegmentContentLambda(option, 0), composer)
                        val icon = f2.g_2.b(1973122753, SegmentContentLambda(option, 1), composer)
                        // Bits 1 to 3 of changed (mask 0xe), which hold the rowScope result from
                        // above, are forwarded. selected goes unchanged to every button, whichever
                        // option is current.
                        q6_2.a(rowScope, isSelected, onClick, shape, null, selected, null, null, label, icon, composer, (changed and 0xe) or 0x30000000)
                        i++
                    }
                }
            }
            1 -> {
                // Opening-hours card: title with a closed/open switch, hours shown when open
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                // Example: changedArg 16 gives 16 and 17 = 16, so if composer.x() is true,
                // composer.L() runs and the card is not emitted. A changedArg of 0 or 17 gives
                // another result, and the card is built.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val spacing = 16f
                    // The same 16f goes to a_2.j for the column modifier and to d1.g_2 for the
                    // column arrangement.
                    val padded: q_2 = androidx.compose.foundation.layout.a_2.j(modifier, spacing)
                    val defaultArrangement: d1.b_2 = d1.j.a
                    val spacedArrangement = d1.g_2(spacing)
                    val title = primary as String
                    val onChange = secondary as Function1<*, *>
                    val horario = extra as Horario
                    // The column node is set up by writing, in order, the policy from t_2.a
                    // (i3.j.f), the locals (i3.j.e), the key (i3.j.g) and the modifier (i3.j.d)
                    // through x1.d_2.S. The row below and the layouts of kinds 3 and 4 repeat this
                    // sequence.
                    val columnPolicy: d1.v_2 = t_2.a(spacedArrangement, j2.b_2.V, composer, 6)
                    val columnKey = composer.P
                    val columnLocals: c1_2 = composer.m()
                    val columnModifier: q_2 = j2.a_2.c(padded, composer)
                    val factory: i3.i_2 = i3.j.b
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    val setPolicy: i3.h_2 = i3.j.f
                    x1.d_2.S(setPolicy, columnPolicy, composer)
                    val setLocals: i3.h_2 = i3.j.e
                    x1.d_2.S(setLocals, columnLocals, composer)
                    val setKey: i3.h_2 = i3.j.g
                    // The key setter runs only when composer.O is true or composer.G() returns
                    // something other than columnKey.
                    if (composer.O || composer.G() != columnKey) {
                        w0.c_2.g(columnKey, composer, columnKey, setKey)
                    }
                    val setModifier: i3.h_2 = i3.j.d
                    x1.d_2.S(setModifier, columnModifier, composer)
                    val rowAlignment: j2.h_2 = j2.b_2.T
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // The row takes the FillElement from c_2.a as its modifier and holds, in
                    // emission order, the title, the closed label, the switch and the open label.
                    val rowPolicy: w0_2 = u0_2.a(d1.j.a, rowAlignment, composer, 48)
                    val rowKey = composer.P
                    val rowLocals: c1_2 = composer.m()
                    val rowModifier: q_2 = j2.a_2.c(fillWidth, composer)
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(setPolicy, rowPolicy, composer)
                    x1.d_2.S(setLocals, rowLocals, composer)
                    if (composer.O || composer.G() != rowKey) {
                        w0.c_2.g(rowKey, composer, rowKey, setKey)
                    }
                    x1.d_2.S(setModifier, rowModifier, composer)
                    val titleStyle: i0 = (composer.k(q8_2.a) as p8_2).h
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) gives the title weight 1 with fill, so it
                    // takes the width the labels and the switch leave over.
                    k8_2.b(title, LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, titleStyle,
                        composer, 0, 0, 65532)
                    k8_2.b(d0.e_2.I(R.string.opening_hours_closed, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, null, composer, 0, 0, 131070)
                    composer.R(-1924333407)
                    // The switch callback is rebuilt only when composer.f flags onChange or the
                    // empty marker is found. It wraps onChange in ToggleChangeLambda rather than
                    // passing onChange itself.
                    val invalid = composer.f(onChange)
                    var cached = composer.G()
                    if (invalid || cached === empty) {
                        cached = ToggleChangeLambda(onChange, 2)
                        composer.b0(cached)
                    }
                    val onCheckedChange = cached as Function1<*, *>
                    composer.p(false)
                    // The switch's checked state comes from selected, which this class never
                    // changes. Flipping the switch only calls the stored wrapper around onChange.
                    val isOpen = selected
                    androidx.compose.material3.a_2.a(isOpen, onCheckedChange, null, false, null, composer, 0, 124)
                    k8_2.b(d0.e_2.I(R.string.opening_hours_open, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0,
                        0, null, composer, 0, 0, 131070)
                    // This composer.p(true) follows the row; the one after the hours block follows
                    // the column, in the reverse of the order in which they were set up.
                    composer.p(true)
                    // isOpen is passed with two b0_2 specs built from x0.d_2.q(300, ...). The
                    // hours content lambda receives horario and the same onChange as the switch.
                    androidx.compose.animation.a_2.c(isOpen, null, b0_2.b(x0.d_2.q(300, 0, null, 6), 14),
                        b0_2.f(x0.d_2.q(300, 0, null, 6), 14), null,
                        f2.g_2.b(1663462247, HoursContentLambda(2, horario, onChange), composer), composer, 1600518, 18)
                    composer.p(true)
                }
            }
            2 -> {
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    // primary, extra and secondary are passed as the three callbacks in the
                    // general constructor's parameter order, followed by selected.
                    ToolbarActions.ActionButtons(primary as Function0<*>, extra as Function0<*>, secondary as Function0<*>, selected, composer, 0)
                }
            }
            3 -> {
                // Two text fields and a save button, disabled while saving or when the first field is blank
                val composer = composerArg as o_2
                // This branch has no changed-flag test, so the form is emitted on every call. The
                // 16f value is the second of four values given to a_2.m and is also the gap before
                // the save button.
                val spacing = 16f
                val topPadded: q_2 = androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                val onSave = primary as Function2<*, *, *>
                val startValue = extra as s0_2<*>
                val endValue = secondary as s0_2<*>
                val columnPolicy: d1.v_2 = t_2.a(d1.j.c, j2.b_2.V, composer, 0)
                val columnKey = composer.P
                val columnLocals: c1_2 = composer.m()
                val columnModifier: q_2 = j2.a_2.c(topPadded, composer)
                val factory: i3.i_2 = i3.j.b
                composer.V()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.e0()
                }
                x1.d_2.S(i3.j.f, columnPolicy, composer)
                x1.d_2.S(i3.j.e, columnLocals, composer)
                val setKey: i3.h_2 = i3.j.g
                if (composer.O || composer.G() != columnKey) {
                    w0.c_2.g(columnKey, composer, columnKey, setKey)
                }
                x1.d_2.S(i3.j.d, columnModifier, composer)
                // Each field reads its text from its state's current value cast to a0_2 and gets a
                // ValueChangeLambda bound to that same state.
                val startText = startValue.value as a0_2
                val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                // Both fields receive !selected, so an isSaving of true passes false to each.
                val fieldsEnabled = !selected
                val fieldDefaults: g5_2 = g5_2
                val colorSchemeLocal: b2_2 = a1_2.a
                val startColors: h8_2 = g5_2.c(0L, 0L, 0L, (composer.k(colorSchemeLocal) as y0_2).p,
                    (composer.k(colorSchemeLocal) as y0_2).p, 0L, 0L, composer, 2147483599)
                // The start-field callback is rebuilt only when the empty marker is found. No
                // input is checked, so the first ValueChangeLambda built keeps the startValue
                // instance it was given. The end field follows the same rule.
                composer.R(534430036)
                var startCached = composer.G()
                if (startCached === empty) {
                    startCached = ValueChangeLambda(startValue, 6)
                    composer.b0(startCached)
                }
                val onStartChange = startCached as Function1<*, *>
                composer.p(false)
                q5_2.b(startText, onStartChange, fillWidth, fieldsEnabled, null, TimeFieldLabels.startLabel, null, null, false, null, null, null, true, 0, 0, null, startColors,
                    composer, 1573296, 12582912, 4063152)
                // The two fields are separated by d1.c_2.a over c_2.c(modifier, 12f), and the same
                // call with 16f precedes the button.
                d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 12f), composer)
                val endText = endValue.value as a0_2
                val endColors: h8_2 = g5_2.c(0L, 0L, 0L, (composer.k(colorSchemeLocal) as y0_2).p,
                    (composer.k(colorSchemeLocal) as y0_2).p, 0L, 0L, composer, 2147483599)
                composer.R(534454425)
                var endCached = composer.G()
                if (endCached === empty) {
                    endCached = ValueChangeLambda(endValue, 7)
                    composer.b0(endCached)
                }
                val onEndChange = endCached as Function1<*, *>
                composer.p(false)
                q5_2.b(endText, onEndChange, fillWidth, fieldsEnabled, null, TimeFieldLabels.endLabel, null, null, false, null, null, null, true, 0, 0, null,
                    endColors, composer, 1573296, 12582912, 4063152)
                d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, spacing), composer)
                composer.R(534477016)
                // The save callback is rebuilt when composer.f flags onSave or the empty marker is
                // found. SaveClickLambda receives onSave and both value states.
                val invalid = composer.f(onSave)
                var saveCached = composer.G()
                if (invalid || saveCached === empty) {
                    saveCached = SaveClickLambda(onSave, startValue, endValue, 9)
                    composer.b0(saveCached)
                }
                val onClick = saveCached as () -> Unit
                composer.p(false)
                // Saving needs non-blank start text and selected false. Example: start text "  "
                // gives false, and start text "x" with selected false gives true. The end field's
                // text is never checked.
                val canSave = !(startValue.value as a0_2).a.a.isBlank() && !selected
                val buttonPadding: d1.q0_2 = z_2.a
                c6_2.b(onClick, fillWidth, canSave, null, z_2.a((composer.k(colorSchemeLocal) as y0_2).a, 0L, composer, 14), null, null, null,
                    f2.g_2.b(24799217, SaveButtonContent(selected, 4), composer), composer, 805306416, 488)
                composer.p(true)
            }
            4 -> {
                // Professional card: name, optional e-mail and phone, and action buttons
                val composer = composerArg as o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val padded: q_2 = androidx.compose.foundation.layout.a_2.j(modifier, 16f)
                    // Kind 4 reads primary as a Professional, secondary as onSelect and extra as a
                    // nullable onEdit.
                    val professional = primary as Professional
                    val onSelect = secondary as Function1<*, *>
                    val onEdit = extra as Function1<*, *>?
                    val columnPolicy: d1.v_2 = t_2.a(d1.j.c, j2.b_2.V, composer, 0)
                    val columnKey = composer.P
                    val columnLocals: c1_2 = composer.m()
                    val columnModifier: q_2 = j2.a_2.c(padded, composer)
                    val factory: i3.i_2 = i3.j.b
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    val setPolicy: i3.h_2 = i3.j.f
                    x1.d_2.S(setPolicy, columnPolicy, composer)
                    val setLocals: i3.h_2 = i3.j.e
                    x1.d_2.S(setLocals, columnLocals, composer)
                    val setKey: i3.h_2 = i3.j.g
                    if (composer.O || composer.G() != columnKey) {
                        w0.c_2.g(columnKey, composer, columnKey, setKey)
                    }
                    val setModifier: i3.h_2 = i3.j.d
                    x1.d_2.S(setModifier, columnModifier, composer)
                    val name = professional.name
                    val typographyLocal: b2_2 = q8_2.a
                    val nameStyle: i0 = (composer.k(typographyLocal) as p8_2).h
                    k8_2.b(name, null, ThemeColors.nameColor, 0L, w3.k_2.d_3, 0L, null, 0L, 0, false, 0, 0, nameStyle, composer, 196992, 0,
                        65498)
                    // A null or blank email is treated as absent and its detail line is skipped.
                    // The composer.R/composer.p(false) pair around it runs either way. Phone
                    // follows the same rule.
                    var email = professional.email
                    if (email.isNullOrBlank()) {
                        email = null
                    }
                    composer.R(808662414)
                    if (email != null) {
                        // The email is passed as the single format argument of the string
                        // resource.
                        val emailText = d0.e_2.J(R.string.professional_card_email, arrayOf<Any?>(email), composer)
                        val detailStyle: i0 = (composer.k(typographyLocal) as p8_2).l
                        k8_2.b(emailText, null, (composer.k(a1_2.a) as y0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0,
                            0, 65530)
                    }
                    composer.p(false)
                    var phone = professional.phone
                    if (phone.isNullOrBlank()) {
                        phone = null
                    }
                    composer.R(808670830)
                    if (phone != null) {
                        val phoneText = d0.e_2.J(R.string.professional_card_phone, arrayOf<Any?>(phone), composer)
                        val detailStyle: i0 = (composer.k(typographyLocal) as p8_2).l
                        k8_2.b(phoneText, null, (composer.k(a1_2.a) as y0_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailStyle, composer, 0,
                            0, 65530)
                    }
                    composer.p(false)
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // This second child of the column is a row holding the select button and, when
                    // allowed, the edit button.
                    val rowPolicy: w0_2 = u0_2.a(d1.j.b, j2.b_2.S, composer, 6)
                    val rowKey = composer.P
                    val rowLocals: c1_2 = composer.m()
                    val rowModifier: q_2 = j2.a_2.c(fillWidth, composer)
                    composer.V()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(setPolicy, rowPolicy, composer)
                    x1.d_2.S(setLocals, rowLocals, composer)
                    if (composer.O || composer.G() != rowKey) {
                        w0.c_2.g(rowKey, composer, rowKey, setKey)
                    }
                    x1.d_2.S(setModifier, rowModifier, composer)
                    composer.R(-684647525)
                    // The select callback is rebuilt when composer.f flags onSelect or composer.h
                    // flags professional. ProfessionalActionLambda here names
                    // app.professionals.ProfessionalCallbackLambda through the import alias, built
                    // with 0 for select and 1 for edit.
                    val selectInvalid = composer.f(onSelect) or composer.h(professional)
                    var selectCached = composer.G()
                    if (selectInvalid || selectCached === empty) {
                        selectCached = ProfessionalActionLambda(onSelect, professional, 0)
                        composer.b0(selectCached)
                    }
                    val onSelectClick = selectCached as () -> Unit
                    composer.p(false)
                    c6_2.g(onSelectClick, null, false, null, ProfessionalCardSingletons.selectButtonContent, composer, 196608, 30)
                    composer.R(-684642162)
                    // The edit button needs showEdit true and a non-null onEdit. The outer
                    // composer.R/p(false) pair runs whether or not the button is emitted.
                    if (selected && onEdit != null) {
                        composer.R(-684639715)
                        val editInvalid = composer.f(onEdit) or composer.h(professional)
                        var editCached = composer.G()
                        if (editInvalid || editCached === empty) {
                            editCached = ProfessionalActionLambda(onEdit, professional, 1)
                            composer.b0(editCached)
                        }
                        val onEditClick = editCached as () -> Unit
                        composer.p(false)
                        c6_2.g(onEditClick, null, false, null, ProfessionalCardSingletons.editButtonContent, composer, 196608, 30)
                    }
                    composer.p(false)
                    // There are two composer.p(true) calls here, one after the row and one after
                    // the column set up above.
                    composer.p(true)
                    composer.p(true)
                }
            }
            else -> {
                // This branch runs for any kind outside 0 to 4, and the kind-5 constructor fills
                // the fields the way it expects.
                val composer = composerArg as o_2
                val viewModel = extra as ProfessionalsViewModel
                val professional = primary as Professional
                composer.R(84786084)
                val selectedState = secondary as s0_2<*>
                var selectCached = composer.G()
                if (selectCached === empty) {
                    // ProfessionalCallbackLambda here names app.sale.ProfessionalCardAction
                    // through the import alias. The select callback bound to selectedState is
                    // built once and then reused, because only the empty marker is checked.
                    selectCached = ProfessionalCallbackLambda(selectedState, 2)
                    composer.b0(selectCached)
                }
                val onSelect = selectCached as Function1<*, *>
                composer.p(false)
                composer.R(84792322)
                val onEdit: Function1<*, *>?
                if (selected) {
                    composer.R(84794099)
                    val invalid = composer.h(viewModel)
                    var editCached = composer.G()
                    if (invalid || editCached === empty) {
                        editCached = ProfessionalCallbackLambda(viewModel, 3)
                        composer.b0(editCached)
                    }
                    onEdit = editCached as Function1<*, *>
                    composer.p(false)
                } else {
                    onEdit = null
                }
                composer.p(false)
                // selected is also passed as ProfessionalCard's own flag, so the card gets
                // showEdit alongside the possibly null onEdit.
                ProfessionalCards.ProfessionalCard(professional, onSelect, onEdit, selected, composer, 48)
            }
        }
        // All branches end here, and the Function3 result carries no value.
        return Unit
    }
}
