/*
 * Renders one of three pieces of the cash register list, picked by kind: the grand total header,
 * the history total card, or that card's inner row. Each invoke call casts its three arguments to
 * a scope, the composer and an Int of change flags, and returns Unit. The card branch builds a new
 * instance with kind 1 as its content, so kinds 2 and 1 always render together. Kind 0 hands the
 * state's totals to CashRegisterComponents.GrandTotalSection. Every amount goes through the one
 * NumberFormat the caller passed in.
 */
package app.cashregister

import com.ixdenor.app.R

import components.CashRegisterComponents

import d1.u0_2
import d1.w_2

import java.text.NumberFormat

import theme.ThemeColors

import u1.c6_2
import u1.k8_2
import u1.p8_2
import u1.q8_2
import u1.f
import u1.h
import j2.g

/**
 * Composable content of the cash register list.
 * [kind]=0 → grand total header item
 * [kind]=1 → history total card body (title and amount in a row)
 * other   → history total card item
 */
class CashRegisterCardContent(
    val kind: Int,
    val state: CashRegisterUiState,
    val format: NumberFormat
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Header form with kind 0. The list builder uses it for the grand total item and passes kind 2
     * explicitly for the history card.
     */
    constructor(state: CashRegisterUiState, format: NumberFormat) : this(0, state, format)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Grand total header item
                val column = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as x1.o_2
                val changed = (p3 as Number).toInt()
                // The same guard opens every branch. With changed = 16, changed and 17 gives 16,
                // so if composer.x() is true only composer.L() runs. With changed = 17 or 0 the
                // result is not 16, so the content is emitted.
                if ((changed and 17) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val state = this.state
                    CashRegisterComponents.GrandTotalSection(state.grandTotal, state.previousDaysTotal, format, composer, 0)
                }
                return Unit
            }
            1 -> {
                // History total card body
                val columnScope = p1 as w_2
                val composer = p2 as x1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.x()) {
                    composer.L()
                } else {
                    val b4 = androidx.compose.foundation.layout.a_2.j(j2.n_2.a, 16f)
                        .g(androidx.compose.foundation.layout.c_2.a)
                    val topAlignBox = u0_2.a(d1.j.g, j2.b_2.T, composer, 54)
                    // cStart is read before the following composer calls, so the later comparison
                    // with composer.G() sees its earlier value.
                    val cStart = composer.P
                    val cEnd = composer.m()
                    val modBlock = j2.a_2.c(b4, composer)
                    val nodeFactory = i3.j.b
                    composer.V()
                    if (composer.O) {
                        composer.l(nodeFactory)
                    } else {
                        composer.e0()
                    }
                    x1.d_2.S(i3.j.f, topAlignBox, composer)
                    x1.d_2.S(i3.j.e, cEnd, composer)
                    val setUpdateMod = i3.j.g
                    if (composer.O || composer.G() != cStart) {
                        w0.c_2.g(cStart, composer, cStart, setUpdateMod)
                    }
                    x1.d_2.S(i3.j.d, modBlock, composer)

                    val title = d0.e_2.I(R.string.cash_register_history_total, composer)
                    val biorhymModifier = q8_2.a
                    val materialTypography = (composer.k(biorhymModifier) as p8_2).h
                    val white = q2.v_2.d

                    k8_2.b(
                        title, null, white, 0L, w3.k_2.f, 0L, null, 0L, 0, false, 0, 0,
                        materialTypography, composer, 196992, 0, 65498
                    )

                    // Unlike the title, the amount text is passed w3.k_2.P and the typography's f
                    // style instead of w3.k_2.f and the h style.
                    val amount = format.format(state.historyTotal)
                    k8_2.b(
                        amount, null, white, 0L, w3.k_2.P, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(biorhymModifier) as p8_2).f, composer, 196992, 0, 65498
                    )

                    // Runs after both text calls, so the title and amount are emitted between
                    // composer.V() and this call.
                    composer.p(true)
                }
                return Unit
            }
            else -> {
                // History total card item
                val column = p1 as androidx.compose.foundation.lazy.a_2
                val innerComposer = p2 as x1.o_2
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && innerComposer.x()) {
                    innerComposer.L()
                } else {
                    // The card gets ThemeColors.cardContainer through c6_2.k and 12f through
                    // j1.e_2.a. Its content is a fresh kind-1 instance sharing this state and
                    // format, so the body always shows the same historyTotal as the card it sits
                    // in.
                    c6_2.c(
                        androidx.compose.foundation.layout.c_2.a,
                        j1.e_2.a(12f),
                        c6_2.k(ThemeColors.cardContainer, 0L, innerComposer, 6, 14),
                        null,
                        null,
                        f2.g_2.b(-801145113, CashRegisterCardContent(1, this.state, this.format), innerComposer),
                        innerComposer,
                        196614,
                        24
                    )
                }
                return Unit
            }
        }
    }
}
