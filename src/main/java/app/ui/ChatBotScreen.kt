/*
 * Builds one of two Compose UI bodies from a single callable object, picking the branch by a mode
 * that only the constructors set. The nine-argument constructor that takes a Context sets mode 0,
 * and invoke then shows either a loading column, an error card, or a scrollable settings column
 * that ends in a link field with two buttons. The constructor that takes a host and a scope sets
 * mode 1, and invoke then lays out a form with two text fields, four template chips and a send
 * button. Several fields hold a different type in each mode, so each cast in invoke must match
 * what that mode's constructor stored.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui

import android.content.Context

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement

import d1.p0_2
import d1.u0_2
import d1.w0_2

import u1.a1_2
import u1.c6_2
import u1.c7_2
import u1.k8_2
import u1.p8_2
import u1.q5_2
import u1.q8_2
import u1.x0_2
import u1.y0_2
import u1.y3_2
import u1.y5_2

import x1.a2_2
import x1.b2_2
import x1.c1_2
import x1.n0_2
import x1.s0_2

import y0.d1_2

import u1.*

/**
 * Composable body shared by two screens: mode 0 renders the chat bot settings
 * content, mode 1 renders the notification composer card.
 */
class ChatBotScreen : fb.f_2 {
    // Fixed at construction: 0 from the constructor taking a Context, 1 from the one taking a host
    // and scope. Invoke treats 0 as the settings branch and every other value as the notification
    // branch.
    val mode: Int
    // Holds a nullable String in mode 0, shown through a ChatBotCardContent card. In mode 1 it
    // holds a ub.c_2 scope, which is the key for rebuilding the send action. Each branch casts it
    // to its own type, so the wrong constructor for a mode would fail at the cast.
    val textOrScope: Any?
    val loadingOrTitle: s0_2<*>
    // In mode 0 this state holds a nullable error String, and any non-null value switches to the
    // error card. In mode 1 it holds the body text that the body field edits and the template
    // chips fill in.
    val errorOrBody: s0_2<*>
    // Holds a Context in mode 0, used to key and build the share and copy actions. In mode 1 it
    // holds a c7_2 host, which is only handed on to PromoLambdaProvider.
    val contextOrHost: Any?
    val label: String?
    val busyState: s0_2<*>
    // Passed to the second ChatBotCardContent card in mode 0, and forwarded unchanged to
    // PromoLambdaProvider in mode 1.
    val auxState: s0_2<*>
    val linkState: s0_2<*>
    // A Boolean state. In mode 0, true makes the link confirmation text appear and starts the
    // effect built from FocusActionFactory. It is also handed to the copy action, so the same
    // state can drive both sides.
    val copiedState: s0_2<*>

    // Mode-1 constructor. The title and body states go into the shared dual-use fields. The other
    // four states and the label are stored as-is, so the send action can be rebuilt with all nine
    // values.
    constructor(
        label: String?,
        hostState: c7_2,
        scope: ub.c_2,
        titleState: s0_2<*>,
        bodyState: s0_2<*>,
        busyState: s0_2<*>,
        auxState: s0_2<*>,
        linkState: s0_2<*>,
        copiedState: s0_2<*>
    ) {
        mode = 1
        textOrScope = scope
        loadingOrTitle = titleState
        errorOrBody = bodyState
        contextOrHost = hostState
        this.label = label
        this.busyState = busyState
        this.auxState = auxState
        this.linkState = linkState
        this.copiedState = copiedState
    }

    // p0 is the layout scope or padding, p1 the composer, and p2 the changed-flags integer; all
    // three are cast without checks, so callers must pass those types. Both branches end by
    // returning the value held in unit.
    override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any? {
        val mode = this.mode
        val unit = sa.r_2.a
        val emptySlot: n0_2 = x1.l_2.a
        val host = contextOrHost
        val textOrScope = this.textOrScope
        val baseModifier = j2.n_2.a
        // Only 0 and 1 are ever stored, so the else branch in practice covers mode 1.
        when (mode) {
            0 -> {
                val paddingValues = p0 as p0_2
                val composer = p1 as x1.o_2
                val changed = (p2 as Number).toInt()
                val centerHorizontally: j2.g_2 = j2.b_2.W
                val center: j2.i_2 = j2.b_2.e
                // When bits 1 and 2 of changed are both clear, one of them is set from
                // composer.f(paddingValues): 4 if it returns true, 2 otherwise. Example: changed =
                // 0 and f returns false gives dirty = 2; changed = 16 and f returns false gives
                // dirty = 18. If either bit was already set, changed is kept as is.
                val dirty = if ((changed and 6) == 0) changed or (if (composer.f(paddingValues)) 4 else 2) else changed
                // 0x13 masks bits 16, 2 and 1. The body is skipped and L() called only when the
                // result is exactly 18 and x() returns true. Example: dirty = 18 with x() true
                // skips the body, while dirty = 2 gives 2 and renders it.
                if ((dirty and 0x13) == 18 && composer.x()) {
                    composer.L()
                } else if (loadingOrTitle.value as Boolean) {
                    composer.R(1674540110)
                    // The padding from p0 is applied to the c_2.b element, and the outer box
                    // centres its content with center.
                    val modifier = androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b, paddingValues)
                    val boxPolicy: g3.f0_2 = d1.p_2.e(center, false)
                    val compositeHash = composer.P
                    val localMap: c1_2 = composer.m()
                    val materialized = j2.a_2.c(modifier, composer)
                    val nodeFactory: i3.i_2 = i3.j.b
                    // Every node below follows the same sequence. The measure policy, local map
                    // and materialized modifier are read first, then V() is called. When O is set
                    // the node is made with nodeFactory, otherwise e0() is called. The policy,
                    // local map, hash and modifier are then written through the i3.j setters.
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy: i3.h_2 = i3.j.f
                    x1.d_2.S(setMeasurePolicy, boxPolicy, composer)
                    val setLocalMap: i3.h_2 = i3.j.e
                    x1.d_2.S(setLocalMap, localMap, composer)
                    val setHash: i3.h_2 = i3.j.g
                    // The hash read from P before the node is passed on only when O is set or G()
                    // returns a different value. On a pass where the hash is unchanged, that call
                    // is skipped.
                    if (composer.O || composer.G() != compositeHash) {
                        w0.c_2.g(compositeHash, composer, compositeHash, setHash)
                    }
                    val setModifier: i3.h_2 = i3.j.d
                    x1.d_2.S(setModifier, materialized, composer)
                    // An inner column, horizontally centred, holds the y5_2 element, a 16 spacer
                    // and the loading message.
                    val columnPolicy = d1.t_2.a(d1.j.c, centerHorizontally, composer, 48)
                    val columnHash = composer.P
                    val columnLocalMap: c1_2 = composer.m()
                    val columnModifier = j2.a_2.c(baseModifier, composer)
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(setMeasurePolicy, columnPolicy, composer)
                    x1.d_2.S(setLocalMap, columnLocalMap, composer)
                    if (composer.O || composer.G() != columnHash) {
                        w0.c_2.g(columnHash, composer, columnHash, setHash)
                    }
                    x1.d_2.S(setModifier, columnModifier, composer)
                    y5_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, 16f), composer)
                    k8_2.b("Cargando configuración...", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composer, 6, 0, 131070)
                    // The closing calls mirror the opens in reverse. The two p(true) calls match
                    // the column and box started with V(), and p(false) matches R(1674540110).
                    // Dropping or reordering one would unbalance the groups of the branches that
                    // follow.
                    composer.p(true)
                    composer.p(true)
                    composer.p(false)
                } else {
                    val errorState = errorOrBody
                    // Any non-null text counts as an error, even an empty string. Only null falls
                    // through to the settings content.
                    if ((errorState.value as String?) != null) {
                        composer.R(1675121856)
                        // The error box gets the padding from p0 and then an extra 24 inset, and
                        // it centres a single c6_2.c card.
                        val modifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b, paddingValues), 24f
                        )
                        val boxPolicy: g3.f0_2 = d1.p_2.e(center, false)
                        val compositeHash = composer.P
                        val localMap: c1_2 = composer.m()
                        val materialized = j2.a_2.c(modifier, composer)
                        val nodeFactory: i3.i_2 = i3.j.b
                        composer.V()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.e0()
                        }
                        x1.d_2.S(i3.j.f, boxPolicy, composer)
                        x1.d_2.S(i3.j.e, localMap, composer)
                        val setHash: i3.h_2 = i3.j.g
                        if (composer.O || composer.G() != compositeHash) {
                            w0.c_2.g(compositeHash, composer, compositeHash, setHash)
                        }
                        x1.d_2.S(i3.j.d, materialized, composer)
                        // The card colour comes from the y field of the value read through a1_2.a.
                        // Its content is a CashRegisterState built over the error state with 0, so
                        // the card's text follows that state.
                        c6_2.c(null, null, c6_2.k((composer.k(a1_2.a) as y0_2).y, 0L, composer, 0, 14), null, null,
                            f2.g_2.b(-1327038554, CashRegisterState(errorState, 0), composer), composer, 196608, 27)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.R(1676945059)
                        // The scroll state comes from r1.e_2.l and is applied to the modifier
                        // before the 16 inset, so the inset sits inside the scrolling area.
                        val scrollState: d1_2 = r1.e_2.l(composer)
                        val scrollModifier = r1.e_2.m(
                            androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b, paddingValues),
                            scrollState
                        )
                        val contentPadding = 16f
                        val columnModifier = androidx.compose.foundation.layout.a_2.j(scrollModifier, contentPadding)
                        // These casts hold only for the mode-0 constructor, which stores a Context
                        // and a nullable String in these fields.
                        val context = host as Context
                        val text = textOrScope as String?
                        val columnPolicy = d1.t_2.a(d1.j.c, centerHorizontally, composer, 48)
                        val compositeHash = composer.P
                        val localMap: c1_2 = composer.m()
                        val materialized = j2.a_2.c(columnModifier, composer)
                        val nodeFactory: i3.i_2 = i3.j.b
                        composer.V()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.e0()
                        }
                        val setMeasurePolicy: i3.h_2 = i3.j.f
                        x1.d_2.S(setMeasurePolicy, columnPolicy, composer)
                        val setLocalMap: i3.h_2 = i3.j.e
                        x1.d_2.S(setLocalMap, localMap, composer)
                        val setHash: i3.h_2 = i3.j.g
                        if (composer.O || composer.G() != compositeHash) {
                            w0.c_2.g(compositeHash, composer, compositeHash, setHash)
                        }
                        val setModifier: i3.h_2 = i3.j.d
                        x1.d_2.S(setModifier, materialized, composer)
                        // Chat icon vector, built once and cached
                        val chatIcon: w2.f_2 = a.a_2.e ?: run {
                            // The builder gets the name Filled.Chat and a 24 by 24 size and
                            // viewport. The path is drawn in four segments, each ended by a call
                            // to b(). The finished vector is stored in a.a_2.e, so only the first
                            // pass through here builds it.
                            val builder = w2.e_2("Filled.Chat", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fillType = w2.g0_2.a
                            val fill = q2.s0_2(q2.v_2.b)
                            val path = ka.e_2(1)
                            path.i(20.0f, 2.0f)
                            path.g(4.0f, 2.0f)
                            path.d(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
                            path.g(2.0f, 22.0f)
                            path.h(4.0f, -4.0f)
                            path.f(14.0f)
                            path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            path.g(22.0f, 4.0f)
                            path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            path.b()
                            path.i(6.0f, 9.0f)
                            path.f(12.0f)
                            path.n(2.0f)
                            path.g(6.0f, 11.0f)
                            path.g(6.0f, 9.0f)
                            path.b()
                            path.i(14.0f, 14.0f)
                            path.g(6.0f, 14.0f)
                            path.n(-2.0f)
                            path.f(8.0f)
                            path.n(2.0f)
                            path.b()
                            path.i(18.0f, 8.0f)
                            path.g(6.0f, 8.0f)
                            path.g(6.0f, 6.0f)
                            path.f(12.0f)
                            path.n(2.0f)
                            path.b()
                            w2.e_2.a(builder, path.a, 0, fill)
                            val built = builder.b()
                            a.a_2.e = built
                            built
                        }
                        // The icon is drawn at 64 and tinted with the a colour from c6_2.p. It is
                        // followed by the 16 spacer, a bold title and a three-line subtitle.
                        y3_2.b(chatIcon, null, androidx.compose.foundation.layout.c_2.k(baseModifier, 64f), c6_2.p(composer).a,
                            composer, 432, 0)
                        d1.c_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, contentPadding), composer)
                        val titleStyle = c6_2.r(composer).e
                        val bold = w3.k_2.f
                        k8_2.b("Chat Bot con IA", null, 0L, 0L, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer,
                            196614, 0, 65502)
                        val subtitleStyle = c6_2.r(composer).j
                        k8_2.b("Tus clientes pueden agendar turnos 24/7", null, c6_2.p(composer).s, 0L, null, 0L,
                            c4.i_2(3), 0L, 0, false, 0, 0, subtitleStyle, composer, 6, 0, 65018)
                        val sectionGap = 24f
                        d1.c_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, sectionGap), composer)
                        val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                        // The first full-width card wraps a ChatBotCardContent with variant 0,
                        // given the context, the label and busyState. Each card in this column is
                        // separated by 24 spacers and c6_2.f elements.
                        c6_2.c(fillWidth, null, c6_2.k(c6_2.p(composer).c, 0L, composer, 0, 14), null, null,
                            f2.g_2.b(550952374, ChatBotCardContent(0, context, label, busyState), composer), composer,
                            196614, 26)
                        d1.c_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, sectionGap), composer)
                        c6_2.f(null, 0.0f, 0L, composer, 0, 7)
                        d1.c_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, sectionGap), composer)
                        // The card colour is made by q2.v_2.b from 0.5f and the r colour, and the
                        // card after it uses 0.3f with the l colour. Their content comes from
                        // variant 2 with the text and auxState, and from the fixed
                        // ChatBotComposables.f.
                        c6_2.c(fillWidth, null, c6_2.k(q2.v_2.b(0.5f, c6_2.p(composer).r), 0L, composer, 0, 14), null, null,
                            f2.g_2.b(1581292525, ChatBotCardContent(2, context, text, auxState), composer), composer,
                            196614, 26)
                        d1.c_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, sectionGap), composer)
                        c6_2.c(fillWidth, null, c6_2.k(q2.v_2.b(0.3f, c6_2.p(composer).l), 0L, composer, 0, 14), null, null,
                            ChatBotComposables.f, composer, 196614, 26)
                        d1.c_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, sectionGap), composer)
                        c6_2.f(null, 0.0f, 0L, composer, 0, 7)
                        d1.c_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, sectionGap), composer)
                        k8_2.b("\ud83d\udcf1 Link de Descarga de la App", fillWidth, 0L, 0L, bold, 0L, null, 0L, 0, false, 0,
                            0, c6_2.r(composer).h, composer, 196662, 0, 65500)
                        val smallGap = 8f
                        d1.c_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, smallGap), composer)
                        val hintStyle = c6_2.r(composer).k
                        k8_2.b("Compartí este link para que tus clientes descarguen la app:", null,
                            c6_2.p(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 65530)
                        val fieldGap = 12f
                        d1.c_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, fieldGap), composer)
                        val linkValue: a2_2<*> = linkState
                        val link = linkValue.value as String?
                        composer.R(-238821209)
                        // The change handler is created only when the slot is empty, and is then
                        // kept across passes because nothing keys it. Edits therefore go to one
                        // TextChangeHandler instance.
                        var linkChange = composer.G()
                        if (linkChange === emptySlot) {
                            linkChange = TextChangeHandler(0)
                            composer.b0(linkChange)
                        }
                        val onLinkChange = linkChange as fb.c_2
                        composer.p(false)
                        // link may be null here, because it is read with a nullable cast; the field shows it as empty.
                        q5_2.a(link.orEmpty(), onLinkChange, fillWidth, false, true, null, ChatBotComposables.g, null, null, null, false,
                            null, null, null, true, 0, 0, null, null, composer, 1597872, 12582912, 8257448)
                        d1.c_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, fieldGap), composer)
                        // A full-width row with 8 spacing holds the two buttons. Each button gets
                        // a weight of 1.0 with fill, so both take equal shares of the width.
                        val buttonRowPolicy: w0_2 = u0_2.a(d1.g_2(smallGap), j2.b_2.S, composer, 6)
                        val rowHash = composer.P
                        val rowLocalMap: c1_2 = composer.m()
                        val rowModifier = j2.a_2.c(fillWidth, composer)
                        composer.V()
                        if (composer.O) {
                            composer.l(nodeFactory)
                        } else {
                            composer.e0()
                        }
                        x1.d_2.S(setMeasurePolicy, buttonRowPolicy, composer)
                        x1.d_2.S(setLocalMap, rowLocalMap, composer)
                        if (composer.O || composer.G() != rowHash) {
                            w0.c_2.g(rowHash, composer, rowHash, setHash)
                        }
                        x1.d_2.S(setModifier, rowModifier, composer)
                        composer.R(-1659107123)
                        // The share action is rebuilt when composer.h reports a new context, or
                        // when the slot is empty. The link state object is passed in rather than
                        // its current string, so text changes alone do not rebuild it.
                        val contextChanged = composer.h(context)
                        var firstAction = composer.G()
                        if (contextChanged || firstAction === emptySlot) {
                            firstAction = ShareBotLinkAction(0, context, linkValue)
                            composer.b0(firstAction)
                        }
                        val onFirstClick = firstAction as fb.a_2
                        composer.p(false)
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                        }
                        c6_2.h(onFirstClick, LayoutWeightElement(1.0f, true), false, null, null, null, null,
                            ChatBotComposables.h, composer, 805306368, 508)
                        composer.R(-1659081446)
                        val contextChangedAgain = composer.h(context)
                        // The copy action is keyed the same way, on the context. It receives the
                        // link state and copiedState, the same Boolean state that the confirmation
                        // text below reads.
                        var copyAction = composer.G()
                        val copied = copiedState
                        if (contextChangedAgain || copyAction === emptySlot) {
                            copyAction = CopyBotLinkAction(context, linkValue, copied, 0)
                            composer.b0(copyAction)
                        }
                        val onCopyClick = copyAction as fb.a_2
                        composer.p(false)
                        if (!(1.0f > 0.0)) {
                            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
                        }
                        c6_2.h(onCopyClick, LayoutWeightElement(1.0f, true), false, null, null, null, null,
                            ChatBotComposables.i, composer, 805306368, 508)
                        composer.p(true)
                        composer.R(-238753536)
                        // The confirmation line and its effect are built only while copied is
                        // true. The R and p(false) pair around this block is emitted in both
                        // cases, so the group structure does not depend on the flag.
                        if (copied.value as Boolean) {
                            d1.c_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, smallGap), composer)
                            k8_2.b("\u2713 Link copiado", null, c6_2.p(composer).a, 0L, null, 0L, null, 0L, 0, false, 0,
                                0, c6_2.r(composer).l, composer, 6, 0, 65530)
                            composer.R(-238741902)
                            // The FocusActionFactory effect is created once and kept. It is given
                            // copiedState with null and 2, the same Boolean state that shows the
                            // line.
                            var resetEffect = composer.G()
                            if (resetEffect === emptySlot) {
                                resetEffect = FocusActionFactory(copied, null, 2)
                                composer.b0(resetEffect)
                            }
                            val onCopiedShown = resetEffect as fb.e_2
                            composer.p(false)
                            // The effect is passed along with unit, so the value it runs against
                            // does not change between passes.
                            x1.d_2.e(onCopiedShown, unit, composer)
                        }
                        composer.p(false)
                        // A 32 spacer ends the column. The p(true) then closes the column node,
                        // and p(false) closes R(1676945059).
                        d1.c_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, 32f), composer)
                        composer.p(true)
                        composer.p(false)
                    }
                }
            }

            else -> {
                val cardScope = p0 as d1.w_2
                val composer = p1 as x1.o_2
                val changed = (p2 as Number).toInt()
                // 0x11 masks bits 16 and 1. The body is skipped only when the result is 16 and x()
                // returns true. Example: changed = 18 gives 18 and 17 = 16, so it may skip, while
                // changed = 17 gives 17 and renders.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val spacing = 16f
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, spacing)
                    val topArrangement: d1.b_2 = d1.j.a
                    val columnArrangement = d1.g_2(spacing)
                    // These casts assume the mode-1 constructor, which stores a ub.c_2 scope and a
                    // c7_2 host here.
                    val scope = textOrScope as ub.c_2
                    val hostState = host as c7_2
                    // The column takes a 16 inset and 16 spacing between children, so fields,
                    // labels and chip rows are evenly spaced without spacer elements.
                    val columnPolicy = d1.t_2.a(columnArrangement, j2.b_2.V, composer, 6)
                    val compositeHash = composer.P
                    val localMap: c1_2 = composer.m()
                    val materialized = j2.a_2.c(columnModifier, composer)
                    val nodeFactory: i3.i_2 = i3.j.b
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    val setMeasurePolicy: i3.h_2 = i3.j.f
                    x1.d_2.S(setMeasurePolicy, columnPolicy, composer)
                    val setLocalMap: i3.h_2 = i3.j.e
                    x1.d_2.S(setLocalMap, localMap, composer)
                    val setHash: i3.h_2 = i3.j.g
                    if (composer.O || composer.G() != compositeHash) {
                        w0.c_2.g(compositeHash, composer, compositeHash, setHash)
                    }
                    val setModifier: i3.h_2 = i3.j.d
                    x1.d_2.S(setModifier, materialized, composer)
                    val typographyLocal: b2_2 = q8_2.a
                    val headerStyle = (composer.k(typographyLocal) as p8_2).h
                    k8_2.b("Nueva Notificación", null, 0L, 0L, w3.k_2.f, 0L, null, 0L, 0, false, 0, 0, headerStyle,
                        composer, 196614, 0, 65502)
                    val titleState = loadingOrTitle
                    val title = titleState.value as String?
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    composer.R(-732797245)
                    // The title and body handlers are created once and never keyed. They wrap
                    // their state with tags 8 and 9, so each field writes back to its own state.
                    var titleChange = composer.G()
                    if (titleChange === emptySlot) {
                        titleChange = app.ui.clients.StateUpdateCallback(titleState, 8)
                        composer.b0(titleChange)
                    }
                    val onTitleChange = titleChange as fb.c_2
                    composer.p(false)
                    q5_2.a(title.orEmpty(), onTitleChange, fillWidth, false, false, null, app.promotions.PromoLambdaCache.titleLabel,
                        app.promotions.PromoLambdaCache.titlePlaceholder, app.promotions.PromoLambdaCache.titleIcon, null, false, null, null, null, true, 0, 0, null,
                        null, composer, 114819504, 12582912, 8257080)
                    val bodyState = errorOrBody
                    val body = bodyState.value as String?
                    val bodyModifier = androidx.compose.foundation.layout.c_2.c(fillWidth, 120f)
                    composer.R(-732779995)
                    var bodyChange = composer.G()
                    if (bodyChange === emptySlot) {
                        bodyChange = app.ui.clients.StateUpdateCallback(bodyState, 9)
                        composer.b0(bodyChange)
                    }
                    val onBodyChange = bodyChange as fb.c_2
                    composer.p(false)
                    // The body field is 120 high and passes false and 5 where the title field
                    // passes true and 0, so the two fields are set up differently. Its label,
                    // placeholder and icon come from PromoLambdaCache.
                    q5_2.a(body.orEmpty(), onBodyChange, bodyModifier, false, false, null, app.promotions.PromoLambdaCache.messageLabel,
                        app.promotions.PromoLambdaCache.promoExampleText, app.promotions.PromoLambdaCache.messageIcon, null, false, null, null, null, false, 5, 0, null,
                        null, composer, 114819504, 100663296, 8126008)
                    val labelStyle = (composer.k(typographyLocal) as p8_2).n
                    k8_2.b("Plantillas rápidas:", null, (composer.k(a1_2.a) as y0_2).A, 0L, null, 0L, null, 0L, 0,
                        false, 0, 0, labelStyle, composer, 6, 0, 65530)
                    val chipGap = 8f
                    val chipArrangement = d1.g_2(chipGap)
                    val rowAlignment: j2.h_2 = j2.b_2.S
                    // The four template chips are split into two rows of two, each row with 8
                    // spacing. Every chip's action is created once from t9.length with index 0 to
                    // 3, given both the title and body states.
                    val firstRowPolicy: w0_2 = u0_2.a(chipArrangement, rowAlignment, composer, 6)
                    val firstRowHash = composer.P
                    val firstRowLocalMap: c1_2 = composer.m()
                    val firstRowModifier = j2.a_2.c(baseModifier, composer)
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(setMeasurePolicy, firstRowPolicy, composer)
                    x1.d_2.S(setLocalMap, firstRowLocalMap, composer)
                    if (composer.O || composer.G() != firstRowHash) {
                        w0.c_2.g(firstRowHash, composer, firstRowHash, setHash)
                    }
                    x1.d_2.S(setModifier, firstRowModifier, composer)
                    composer.R(-1777309456)
                    var firstTemplate = composer.G()
                    if (firstTemplate === emptySlot) {
                        firstTemplate = t9.length(titleState, bodyState, 0)
                        composer.b0(firstTemplate)
                    }
                    val onFirstTemplate = firstTemplate as fb.a_2
                    composer.p(false)
                    x0_2.a(onFirstTemplate, app.promotions.PromoLambdaCache.discountTitle, null, false, app.promotions.PromoLambdaCache.discountIcon, null, null, null,
                        null, composer, 197046)
                    composer.R(-1777291876)
                    var secondTemplate = composer.G()
                    if (secondTemplate === emptySlot) {
                        secondTemplate = t9.length(titleState, bodyState, 1)
                        composer.b0(secondTemplate)
                    }
                    val onSecondTemplate = secondTemplate as fb.a_2
                    composer.p(false)
                    x0_2.a(onSecondTemplate, app.promotions.PromoLambdaCache.noveltyTitle, null, false, app.promotions.PromoLambdaCache.newReleaseIcon, null, null, null,
                        null, composer, 197046)
                    composer.p(true)
                    // The second row rebuilds its policy and repeats the node sequence on its own
                    // hash, so its chips sit in a separate row from the first two.
                    val secondRowPolicy: w0_2 = u0_2.a(d1.g_2(chipGap), rowAlignment, composer, 6)
                    val secondRowHash = composer.P
                    val secondRowLocalMap: c1_2 = composer.m()
                    val secondRowModifier = j2.a_2.c(baseModifier, composer)
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(setMeasurePolicy, secondRowPolicy, composer)
                    x1.d_2.S(setLocalMap, secondRowLocalMap, composer)
                    if (composer.O || composer.G() != secondRowHash) {
                        w0.c_2.g(secondRowHash, composer, secondRowHash, setHash)
                    }
                    x1.d_2.S(setModifier, secondRowModifier, composer)
                    composer.R(-1777270155)
                    var thirdTemplate = composer.G()
                    if (thirdTemplate === emptySlot) {
                        thirdTemplate = t9.length(titleState, bodyState, 2)
                        composer.b0(thirdTemplate)
                    }
                    val onThirdTemplate = thirdTemplate as fb.a_2
                    composer.p(false)
                    x0_2.a(onThirdTemplate, app.promotions.PromoLambdaCache.urgencyTitle, null, false, app.promotions.PromoLambdaCache.promoLeadingIcon, null, null, null,
                        null, composer, 197046)
                    composer.R(-1777252524)
                    var fourthTemplate = composer.G()
                    if (fourthTemplate === emptySlot) {
                        fourthTemplate = t9.length(titleState, bodyState, 3)
                        composer.b0(fourthTemplate)
                    }
                    val onFourthTemplate = fourthTemplate as fb.a_2
                    composer.p(false)
                    x0_2.a(onFourthTemplate, app.promotions.PromoLambdaCache.thanksTitle, null, false, app.promotions.PromoLambdaCache.favoriteIcon, null, null, null,
                        null, composer, 197046)
                    composer.p(true)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.c(baseModifier, chipGap), composer)
                    composer.R(-732669528)
                    // The send action is the only handler in this branch keyed on an input. It is
                    // rebuilt when composer.h reports a new scope or the slot is empty, and it
                    // receives every constructor value.
                    val scopeChanged = composer.h(scope)
                    var sendAction = composer.G()
                    val sending = busyState
                    if (scopeChanged || sendAction === emptySlot) {
                        // The provider is created with the same nine values in the same order as
                        // this class's mode-1 constructor. That includes the aux, link and copied
                        // states, which this branch does not otherwise read.
                        val provider = app.promotions.PromoLambdaProvider(label, hostState, scope, titleState, bodyState, sending,
                            auxState, linkState, copiedState)
                        composer.b0(provider)
                        sendAction = provider
                    }
                    val onSend = sendAction as fb.a_2
                    composer.p(false)
                    // Send is enabled only while idle and with both title and body filled in
                    c6_2.b(onSend, fillWidth,
                        !(sending.value as Boolean) && !nb.j.p0(titleState.value as String)
                            && !nb.j.p0(bodyState.value as String), null, null, null, null, null,
                        f2.g_2.b(888684305, CashRegisterState(sending, 5), composer), composer, 805306416, 504)
                    composer.p(true)
                }
            }
        }
        // Both branches, and both skip paths, return the same unit value.
        return unit
    }

    // Mode-0 constructor. The loading flag, error state, context and text go into the shared
    // dual-use fields, and the remaining states and the label are stored directly. The context is
    // later used both to key and to build the share and copy actions.
    constructor(
        loadingState: s0_2<*>,
        errorState: s0_2<*>,
        label: String?,
        context: Context,
        busyState: s0_2<*>,
        text: String?,
        auxState: s0_2<*>,
        linkState: s0_2<*>,
        copiedState: s0_2<*>
    ) {
        mode = 0
        loadingOrTitle = loadingState
        errorOrBody = errorState
        this.label = label
        contextOrHost = context
        this.busyState = busyState
        textOrScope = text
        this.auxState = auxState
        this.linkState = linkState
        this.copiedState = copiedState
    }
}
