/*
 * Draws the professionals screen through one function object with two modes, fixed by the
 * constructor used. Mode 0 draws a padded card column. Its clickable header row, with an icon box,
 * a title and subtitle and a chevron, toggles a boolean state. The card body sits under an
 * animated visibility call that holds ProfessionalUiLambda. Mode 1 draws the screen body inside
 * the given padding: a ScreenHeader, then exactly one of a loading placeholder list, an error
 * text, an empty-state message or the list from ProfessionalsListContent. The two modes share
 * fields with different runtime types, so invoke casts them according to variant.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.dashboard

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.professionals.ProfessionalsListContent
import app.professionals.ProfessionalsUiState
import app.professionals.ProfessionalsViewModel
import app.sale.ProfessionalUiLambda
import app.ui.ActionLambda as ComposableLambdas
import app.salon.ui.ScreenHeader
import u1.*
import x0.getValue
import app.salon.ui.SalonComposables
import app.admin.StateSetterAction as NavOptionsConfig
import com.ixdenor.app.R
import d1.p0_2
import d1.q0_2
import d1.u0_2
import d1.v_2
import d1.w0_2
import g3.f0_2
import app.colorspace.l0_2
import r3.i0
import u1.a1_2
import u1.k8_2
import u1.p8_2
import u1.q8_2
import u1.y0_2
import u1.y3_2
import animation.b0_2
import x1.a2_2
import x1.b2_2
import x1.c1_2
import x1.n0_2
import x1.o_2
import x1.s0_2

class ProfessionalsScreenContent : Function3<Any?, o_2, Int, Unit> {
    /**
     * Selects the branch in invoke. The list constructor sets 1 and the state constructor sets 0;
     * nothing else writes it.
     */
    val variant: Int
    val isClientView: Boolean
    val uiState: s0_2<*>
    /**
     * In mode 1 this holder is cast to MutableState<Boolean?> before it reaches
     * ProfessionalsListContent. In mode 0 it goes to ProfessionalUiLambda as it is.
     */
    val onRetry: s0_2<*>
    /**
     * Holds a List in mode 1 and an s0_2 holder in mode 0. onProfessionalSelected likewise holds
     * the ProfessionalsViewModel in mode 1 and a Function2 in mode 0. invoke casts both to the
     * types its variant expects, so a mismatch would fail at the cast.
     */
    val professionals: Any?
    val onProfessionalSelected: Any?
    constructor(professionals: List<*>, isClientView: Boolean, viewModel: ProfessionalsViewModel, uiState: s0_2<*>, onRetry: s0_2<*>) {
        // Screen-body mode keeps the view model in onProfessionalSelected, and invoke reads it
        // back as a ProfessionalsViewModel.
        variant = 1
        this.professionals = professionals
        this.isClientView = isClientView
        this.onProfessionalSelected = viewModel
        this.uiState = uiState
        this.onRetry = onRetry
    }

    /**
     * Card mode: uiState is the expand flag, read as a Boolean, and professionals is a state
     * holder rather than a list.
     */
    constructor(uiState: s0_2<*>, isClientView: Boolean, onProfessionalSelected: Function2<*, *, *>, onRetry: s0_2<*>, professionals: s0_2<*>) {
        variant = 0
        this.uiState = uiState
        this.isClientView = isClientView
        this.onProfessionalSelected = onProfessionalSelected
        this.onRetry = onRetry
        this.professionals = professionals
    }

    override fun invoke(scope: Any?, composer: o_2, changed: Int) {
        when (variant) {
            0 -> {
                // Card content: expandable professional setup section
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val padding = 20f
                    val modifierCompanion = j2.n_2.a
                    val paddedModifier = androidx.compose.foundation.layout.a_2.j(modifierCompanion, padding)
                    val onSelect = onProfessionalSelected as Function2<*, *, *>
                    val professionalsState = professionals as s0_2<*>
                    val columnArrangement = d1.j.c
                    val startAlignment = j2.b_2.V
                    val columnPolicy: v_2 = d1.t_2.a(columnArrangement, startAlignment, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals: c1_2 = composer.m()
                    val columnModifier = j2.a_2.c(paddedModifier, composer)
                    val nodeFactory = i3.j.b
                    // Each node below repeats one sequence. V opens it, and composer.O picks
                    // creation through nodeFactory or reuse. S then writes the measure policy, the
                    // locals and the modifier, and the key hash is written only on creation or on
                    // a mismatch. A later composer.p(true) closes the node, so opens and closes
                    // must stay nested in the same order.
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy = i3.j.f
                    x1.d_2.S(setMeasurePolicy, columnPolicy, composer)
                    val setLocals = i3.j.e
                    x1.d_2.S(setLocals, columnLocals, composer)
                    val setKeyHash = i3.j.g
                    if (composer.O || composer.G() != columnKeyHash) {
                        w0.c_2.g(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = i3.j.d
                    x1.d_2.S(setModifier, columnModifier, composer)
                    val centerVertically = j2.b_2.T
                    composer.R(-555910279)
                    // The toggle is remembered without any input checks. It is created once, bound
                    // to the uiState present at that first pass, and reused on every later pass.
                    var toggle = composer.G()
                    val empty: n0_2 = x1.l_2.a
                    val expandedState = uiState
                    if (toggle === empty) {
                        toggle = NavOptionsConfig(expandedState, 11)
                        composer.b0(toggle)
                    }
                    val onToggle = toggle as () -> Unit
                    composer.p(false)
                    val expanded: a2_2<*> = expandedState
                    // Clicking the header row toggles the expanded state
                    val headerModifier = androidx.compose.foundation.a_2.e(modifierCompanion, false, null, onToggle, 7)
                    val rowPolicy: w0_2 = u0_2.a(d1.j.a, centerVertically, composer, 48)
                    val rowKeyHash = composer.P
                    val rowLocals: c1_2 = composer.m()
                    val rowModifier = j2.a_2.c(headerModifier, composer)
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(setMeasurePolicy, rowPolicy, composer)
                    x1.d_2.S(setLocals, rowLocals, composer)
                    if (composer.O || composer.G() != rowKeyHash) {
                        w0.c_2.g(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    x1.d_2.S(setModifier, rowModifier, composer)
                    val iconBoxSize = androidx.compose.foundation.layout.c_2.k(modifierCompanion, 48f)
                    val colorSchemeLocal: b2_2 = a1_2.a
                    // The 48-unit icon box is painted with scheme colour a at 0.2 alpha. The
                    // 28-unit icon inside uses the same colour at full alpha.
                    val iconBoxModifier = androidx.compose.foundation.a_2.b(iconBoxSize, q2.v_2.b(0.2f, (composer.k(colorSchemeLocal) as y0_2).a), j1.e_2.a)
                    val boxPolicy: f0_2 = d1.p_2.e(j2.b_2.e, false)
                    val boxKeyHash = composer.P
                    val boxLocals: c1_2 = composer.m()
                    val boxModifier = j2.a_2.c(iconBoxModifier, composer)
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(setMeasurePolicy, boxPolicy, composer)
                    x1.d_2.S(setLocals, boxLocals, composer)
                    if (composer.O || composer.G() != boxKeyHash) {
                        w0.c_2.g(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    x1.d_2.S(setModifier, boxModifier, composer)
                    val personIcon = r1.b_2.e()
                    val iconColor = (composer.k(colorSchemeLocal) as y0_2).a
                    y3_2.b(personIcon, null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 28f), iconColor, composer, 432, 0)
                    // Closes the icon box. The 16-unit spacer that follows separates the box from
                    // the text column.
                    composer.p(true)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.o(modifierCompanion, 16f), composer)
                    if (!(1.0f > 0.0)) {
                        throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                    }
                    // Weight 1 with fill true makes the text column take the row width left after
                    // the icon box, the spacer and the chevron.
                    val weightModifier = LayoutWeightElement(1.0f, true)
                    val textColumnPolicy: v_2 = d1.t_2.a(columnArrangement, startAlignment, composer, 0)
                    val textColumnKeyHash = composer.P
                    val textColumnLocals: c1_2 = composer.m()
                    val textColumnModifier = j2.a_2.c(weightModifier, composer)
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(setMeasurePolicy, textColumnPolicy, composer)
                    x1.d_2.S(setLocals, textColumnLocals, composer)
                    if (composer.O || composer.G() != textColumnKeyHash) {
                        w0.c_2.g(textColumnKeyHash, composer, textColumnKeyHash, setKeyHash)
                    }
                    x1.d_2.S(setModifier, textColumnModifier, composer)
                    val title = d0.e_2.I(R.string.professional_setup_title, composer)
                    val typographyLocal: b2_2 = q8_2.a
                    val titleStyle: i0 = (composer.k(typographyLocal) as p8_2).h
                    k8_2.b(title, null, (composer.k(colorSchemeLocal) as y0_2).d, 0L, w3.k_2.f, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65498)
                    val subtitle = d0.e_2.I(R.string.professional_setup_subtitle, composer)
                    val subtitleStyle: i0 = (composer.k(typographyLocal) as p8_2).l
                    // The subtitle uses the title's scheme colour d at 0.8 alpha, with typography
                    // style l instead of h.
                    k8_2.b(subtitle, null, q2.v_2.b(0.8f, (composer.k(colorSchemeLocal) as y0_2).d), 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530)
                    composer.p(true)
                    // The chevron follows the expand flag: a.a_2.z() when it is true, a0.f_2.D()
                    // otherwise. The row closes right after this icon.
                    y3_2.b(if (expanded.getValue() as Boolean) a.a_2.z() else a0.f_2.D(), null, null, (composer.k(colorSchemeLocal) as y0_2).d, composer, 48, 4)
                    composer.p(true)
                    // The body is a keyed lambda wrapping ProfessionalUiLambda with isClientView,
                    // the selection callback, onRetry and the professionals holder. The animation
                    // call below shows or hides it from the same expand flag, with b0_2.c and
                    // b0_2.d passed as its transitions.
                    val expandedContent = f2.g_2.b(-1396995561, ProfessionalUiLambda(isClientView, onSelect, onRetry, professionalsState), composer)
                    androidx.compose.animation.a_2.c(expanded.getValue() as Boolean, null, b0_2.c(null, 3), b0_2.d(null, 3), null, expandedContent, composer, 1600518, 18)
                    // Closes the outer padded column opened at the start of this branch.
                    composer.p(true)
                }
                Unit
            }
            else -> {
                // Screen body: loading list, error message, empty state or the professionals list
                val paddingValues = scope as p0_2
                val centerAlignment = j2.b_2.e
                // Unlike mode 0, this mode checks its argument. When the low bits of changed are
                // zero, composer.f(paddingValues) adds 4 or 2. Example: changed = 16 with
                // unchanged padding gives dirty = 18, which skips the body when composer.x() is
                // true.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else {
                    val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.b
                    val paddedModifier = androidx.compose.foundation.layout.a_2.i(fillModifier, paddingValues)
                    val colorSchemeLocal: b2_2 = a1_2.a
                    // The outer box fills the space and applies the padding first, then the
                    // background from scheme colour n.
                    val backgroundModifier = androidx.compose.foundation.a_2.b(paddedModifier, (composer.k(colorSchemeLocal) as y0_2).n, l0_2.a)
                    val professionalsList = professionals as List<*>
                    val viewModel = onProfessionalSelected as ProfessionalsViewModel
                    val boxPolicy: f0_2 = d1.p_2.e(j2.b_2.a, false)
                    val boxKeyHash = composer.P
                    val boxLocals: c1_2 = composer.m()
                    val boxModifier = j2.a_2.c(backgroundModifier, composer)
                    val nodeFactory = i3.j.b
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy = i3.j.f
                    x1.d_2.S(setMeasurePolicy, boxPolicy, composer)
                    val setLocals = i3.j.e
                    x1.d_2.S(setLocals, boxLocals, composer)
                    val setKeyHash = i3.j.g
                    if (composer.O || composer.G() != boxKeyHash) {
                        w0.c_2.g(boxKeyHash, composer, boxKeyHash, setKeyHash)
                    }
                    val setModifier = i3.j.d
                    x1.d_2.S(setModifier, boxModifier, composer)
                    val columnArrangement = d1.j.c
                    // The inner column stacks the header above the state-dependent content. The
                    // inner column and the outer box close together at the end of this branch.
                    val columnPolicy: v_2 = d1.t_2.a(columnArrangement, j2.b_2.V, composer, 0)
                    val columnKeyHash = composer.P
                    val columnLocals: c1_2 = composer.m()
                    val columnModifier = j2.a_2.c(fillModifier, composer)
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(setMeasurePolicy, columnPolicy, composer)
                    x1.d_2.S(setLocals, columnLocals, composer)
                    if (composer.O || composer.G() != columnKeyHash) {
                        w0.c_2.g(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    x1.d_2.S(setModifier, columnModifier, composer)
                    ScreenHeader(d0.e_2.I(R.string.professionals_title, composer), null, null, composer, 0, 6)
                    val state: a2_2<*> = uiState
                    // Branch order sets precedence. isLoading is tested first, so a state that is
                    // loading and also carries an errorMessage shows the placeholder list. The
                    // empty or filled list appears only when there is neither loading nor an
                    // error.
                    val loading = (state.getValue() as ProfessionalsUiState).isLoading
                    val empty: n0_2 = x1.l_2.a
                    if (loading) {
                        composer.R(-1743608005)
                        val spacing = 16f
                        // The placeholder list has 16 units of padding on every side and 12
                        // between items. Its content, ComposableLambdas(6), is remembered once
                        // because it depends on nothing here.
                        val contentPadding = q0_2(spacing, spacing, spacing, spacing)
                        val itemSpacing = d1.g_2(12f)
                        composer.R(-1580262278)
                        var placeholderContent = composer.G()
                        if (placeholderContent === empty) {
                            placeholderContent = ComposableLambdas(6)
                            composer.b0(placeholderContent)
                        }
                        val lazyContent = placeholderContent as Function1<*, *>
                        composer.p(false)
                        d0.e_2.c(null, null, contentPadding, itemSpacing, null, null, false, lazyContent, composer, 100688256, 235)
                        composer.p(false)
                    } else if ((state.getValue() as ProfessionalsUiState).errorMessage != null) {
                        composer.R(-1743351170)
                        val errorBoxPolicy: f0_2 = d1.p_2.e(centerAlignment, false)
                        val errorBoxKeyHash = composer.P
                        val errorBoxLocals: c1_2 = composer.m()
                        val errorBoxModifier = j2.a_2.c(fillModifier, composer)
                        composer.V()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.e0()
                        }
                        x1.d_2.S(setMeasurePolicy, errorBoxPolicy, composer)
                        x1.d_2.S(setLocals, errorBoxLocals, composer)
                        if (composer.O || composer.G() != errorBoxKeyHash) {
                            w0.c_2.g(errorBoxKeyHash, composer, errorBoxKeyHash, setKeyHash)
                        }
                        x1.d_2.S(setModifier, errorBoxModifier, composer)
                        // The message is read from the state a second time. If that read yields
                        // null, the literal fallback text is shown, in scheme colour w.
                        val error = (state.getValue() as ProfessionalsUiState).errorMessage
                        val message = error ?: "Error desconocido"
                        k8_2.b(message, null, (composer.k(colorSchemeLocal) as y0_2).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.R(-1743006326)
                        // Emptiness is judged from the list passed to the constructor, not from
                        // any field of uiState.
                        val isEmpty = professionalsList.isEmpty()
                        val clientView = isClientView
                        if (isEmpty) {
                            composer.R(-1742982549)
                            val emptyBoxPolicy: f0_2 = d1.p_2.e(centerAlignment, false)
                            val emptyBoxKeyHash = composer.P
                            val emptyBoxLocals: c1_2 = composer.m()
                            val emptyBoxModifier = j2.a_2.c(fillModifier, composer)
                            composer.V()
                            if (composer.O) {
                                composer.l(nodeFactory)
                            } else {
                                composer.e0()
                            }
                            x1.d_2.S(setMeasurePolicy, emptyBoxPolicy, composer)
                            x1.d_2.S(setLocals, emptyBoxLocals, composer)
                            if (composer.O || composer.G() != emptyBoxKeyHash) {
                                w0.c_2.g(emptyBoxKeyHash, composer, emptyBoxKeyHash, setKeyHash)
                            }
                            x1.d_2.S(setModifier, emptyBoxModifier, composer)
                            val emptyColumnPolicy: v_2 = d1.t_2.a(columnArrangement, j2.b_2.W, composer, 48)
                            val emptyColumnKeyHash = composer.P
                            val emptyColumnLocals: c1_2 = composer.m()
                            val modifierCompanion = j2.n_2.a
                            val emptyColumnModifier = j2.a_2.c(modifierCompanion, composer)
                            composer.V()
                            if (composer.O) {
                                composer.l(nodeFactory)
                            } else {
                                composer.e0()
                            }
                            x1.d_2.S(setMeasurePolicy, emptyColumnPolicy, composer)
                            x1.d_2.S(setLocals, emptyColumnLocals, composer)
                            if (composer.O || composer.G() != emptyColumnKeyHash) {
                                w0.c_2.g(emptyColumnKeyHash, composer, emptyColumnKeyHash, setKeyHash)
                            }
                            x1.d_2.S(setModifier, emptyColumnModifier, composer)
                            // The empty state shows a 64-unit icon in colour s at 0.5 alpha, a
                            // 16-unit gap, then the message. Client and professional views use
                            // different string resources.
                            y3_2.b(r1.b_2.e(), null, androidx.compose.foundation.layout.c_2.k(modifierCompanion, 64f), q2.v_2.b(0.5f, (composer.k(colorSchemeLocal) as y0_2).s), composer, 432, 0)
                            d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 16f), composer)
                            val emptyMessage: String
                            if (clientView) {
                                composer.R(-546781162)
                                emptyMessage = d0.e_2.I(R.string.professionals_empty_state_title, composer)
                                composer.p(false)
                            } else {
                                composer.R(-546640081)
                                emptyMessage = d0.e_2.I(R.string.professionals_empty_state_professional, composer)
                                composer.p(false)
                            }
                            val textColor = (composer.k(colorSchemeLocal) as y0_2).s
                            val typographyLocal: b2_2 = q8_2.a
                            k8_2.b(emptyMessage, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typographyLocal) as p8_2).j, composer, 0, 0, 65530)
                            // The optional hint sits in its own group, so the group structure
                            // around it stays the same whether or not it is shown.
                            composer.R(-2095831076)
                            // Professionals also get a hint to register
                            if (!clientView) {
                                d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifierCompanion, 8f), composer)
                                k8_2.b(d0.e_2.I(R.string.professionals_tap_to_register, composer), null, q2.v_2.b(0.7f, (composer.k(colorSchemeLocal) as y0_2).s), 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typographyLocal) as p8_2).k, composer, 0, 0, 65530)
                            }
                            composer.p(false)
                            // Closes the centred column, then the empty-state box, then the group
                            // opened for this case, in the reverse of the order they were opened.
                            composer.p(true)
                            composer.p(true)
                            composer.p(false)
                        } else {
                            composer.R(-1741112753)
                            val spacing = 16f
                            val contentPadding = q0_2(spacing, spacing, spacing, spacing)
                            val itemSpacing = d1.g_2(12f)
                            composer.R(-1580181666)
                            // The list lambda is rebuilt when the list, clientView or the view
                            // model reports a change. onRetry is not checked, so replacing only
                            // that holder keeps the cached lambda and its earlier reference.
                            val invalid = composer.h(professionalsList) or composer.g(clientView) or composer.h(viewModel)
                            var listContent = composer.G()
                            if (invalid || listContent === empty) {
                                listContent = ProfessionalsListContent(professionalsList as List<com.ixdenor.app.data.model.Professional>, clientView, viewModel, onRetry as androidx.compose.runtime.MutableState<Boolean?>)
                                composer.b0(listContent)
                            }
                            val lazyContent = listContent as Function1<*, *>
                            composer.p(false)
                            d0.e_2.c(null, null, contentPadding, itemSpacing, null, null, false, lazyContent, composer, 24960, 235)
                            composer.p(false)
                        }
                        composer.p(false)
                    }
                    // These two closes end the inner column and the outer box, which every branch
                    // shares.
                    composer.p(true)
                    composer.p(true)
                }
                Unit
            }
        }
    }
}
