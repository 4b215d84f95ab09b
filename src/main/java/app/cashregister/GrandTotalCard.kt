/*
 * Draws the grand total card body: a padded block with a title and the formatted grand total in a
 * larger style. Only when previousClosing is positive does it add a dimmer line with the previous
 * closing amount. invoke takes a scope, the composer and change flags. All amounts go through the
 * NumberFormat given at construction.
 */
package app.cashregister

import com.ixdenor.app.R

import d1.w_2

import java.text.NumberFormat

import r3.a
import r3.i0

import u1.k8_2
import u1.p8_2
import u1.q8_2
import u1.d
import u1.h
import u1.k

// Card body with the grand total and, when positive, the previous closing amount
class GrandTotalCard(
    val format: NumberFormat,
    val grandTotal: Double,
    val previousClosing: Double
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val scope = p1 as w_2
        val p5 = p2 as x1.o_2
        val i1 = (p3 as Number).toInt()
        // With i1 = 16 the mask gives 16, and if p5.x() is true only p5.L() runs. Any value with
        // bit 1 set or bit 16 clear emits the content.
        if ((i1 and 17) == 16 && p5.x()) {
            p5.L()
        } else {
            val padding = 20f
            val modifier = j2.n_2.a
            val padded = androidx.compose.foundation.layout.a_2.j(modifier, padding)
            val alignment = j2.b_2.W
            val measurePolicy = d1.t_2.a(d1.j.e, alignment, p5, 54)
            val cStart = p5.P
            val cEnd = p5.m()
            val modBlock = j2.a_2.c(padded, p5)
            val nodeFactory = i3.j.b
            p5.V()
            if (p5.O) {
                p5.l(nodeFactory)
            } else {
                p5.e0()
            }
            x1.d_2.S(i3.j.f, measurePolicy, p5)
            x1.d_2.S(i3.j.e, cEnd, p5)
            val setUpdateMod = i3.j.g
            if (p5.O || p5.G() != cStart) {
                w0.c_2.g(cStart, p5, cStart, setUpdateMod)
            }
            x1.d_2.S(i3.j.d, modBlock, p5)

            val title = d0.e_2.I(R.string.cash_register_grand_total, p5)
            val biorhymModifier = q8_2.a
            val materialTypography = (p5.k(biorhymModifier) as p8_2).h
            val white = q2.v_2.d

            k8_2.b(
                title, null, white, 0L, w3.k_2.f, 0L, null, 0L, 0, false, 0, 0,
                materialTypography, p5, 196992, 0, 65498
            )

            d1.c_2.a(androidx.compose.foundation.layout.c_2.c(modifier, 8f), p5)

            val format = this.format
            val total = format.format(grandTotal)
            // The total's style starts from the typography's d style, with e0.h_2.v(36) passed in.
            // The title and closing line use the h and k styles unchanged.
            val totalStyle = i0.a(
                (p5.k(biorhymModifier) as p8_2).d, 0L, e0.h_2.v(36),
                null, null, 0L, 0L, null, 16777213
            )
            k8_2.b(
                total, null, white, 0L, w3.k_2.P, 0L, null, 0L, 0, false, 0, 0,
                totalStyle, p5, 196992, 0, 65498
            )

            // p5.R opens a span that p5.p(false) closes after the if. The pair therefore stays
            // matched whether or not the closing line is drawn.
            p5.R(-68909637)
            val previousClosing = this.previousClosing
            // Zero, negative and NaN amounts skip the line. previousClosing = 0.0 shows nothing,
            // while 150.0 shows the label combined with the formatted 150.0.
            if (previousClosing > 0.0) {
                d1.c_2.a(
                    androidx.compose.foundation.layout.c_2.c(modifier, 12f),
                    p5
                )
                val closingText = a0.u_2.k(
                    d0.e_2.I(R.string.cash_register_previous_closing, p5),
                    format.format(previousClosing)
                )
                // The closing line is drawn with q2.v_2.b(0.8f, white) rather than the plain white
                // used for the title and total.
                k8_2.b(
                    closingText, null, q2.v_2.b(0.8f, white), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    (p5.k(biorhymModifier) as p8_2).k, p5, 384, 0, 65530
                )
            }
            p5.p(false)
            p5.p(true)
        }
        return Unit
    }
}
