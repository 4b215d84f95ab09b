/*
 * Provides eight three-argument composable bodies for dialogs, chosen by index and reached through
 * the companion singletons. Apart from index, no object holds state. Case 0 takes a modifier,
 * applies a colour whose alpha is animated, and returns the new modifier. The other cases return
 * Unit after drawing a two-colour brush fill, a button label, or nothing. In every case p1 must be
 * x1.o_2 and p2 a Number.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.booking

import androidx.compose.foundation.layout.FillElement

import d1.x0_2

import app.colorspace.l0_2

import u1.a1_2
import u1.k8_2
import u1.y0_2

import x1.b2_2
import x0.*
import u1.*

// Shared composable bodies for dialogs; index picks which one runs.
class DialogActionContent(
	@JvmField val index: Int,
) : (Any?, Any?, Any?) -> Any {
	override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any = when (index) {
		(0) -> {
			val modifier = p0 as j2.q_2
			val composer = p1 as x1.o_2
			(p2 as Number).toInt()
			composer.R(-2050643516)
			// alpha runs between 0.2f and 0.9f, using a spec built from x0.d_2.q with 1000 and
			// wrapped by x0.d_2.n. Both animation calls use the label "shimmer".
			val transition = x0.d_2.o("shimmer", composer, 0)
			val alpha = x0.d_2.f(
				transition,
				0.2f,
				0.9f,
				x0.d_2.n(x0.d_2.q(1000, 0, null, 6), 4),
				"shimmer",
				composer,
				29112,
				0,
			)
			val baseColor = q2.v_2.c
			val shimmer = androidx.compose.foundation.a_2.b(
				modifier,
				q2.v_2.b((alpha.d.getValue() as Number).toFloat(), baseColor),
				l0_2.a,
			)
			composer.p(false)
			shimmer
		}

		(1) -> {
			val card = p0 as d1.w_2
			val composer = p1 as x1.o_2
			val changed = (p2 as Number).toInt()
			// With changed = 16, 16 and 17 gives 16, and if composer.x() is true only L() runs.
			// Values 17 or 0 always build the fill.
			if ((changed and 17) == 16 && composer.x()) {
				composer.L()
			} else {
				val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.b
				val colorScheme: b2_2 = a1_2.a
				// Both brush colours come from the same y0_2.r read through a1_2.a, at factors
				// 0.2f and 0.4f, and reach h8.a_2.n in that order.
				val color1 = q2.v_2.b(0.2f, (composer.k(colorScheme) as y0_2).r)
				val color2 = q2.v_2.b(0.4f, (composer.k(colorScheme) as y0_2).r)
				val brushColors = arrayOf(q2.v_2(color1), q2.v_2(color2))
				val brush = h8.a_2.n(ta.m_2.y(brushColors))
				val brushModifier = androidx.compose.foundation.a_2.a(fillModifier, brush, null, 6)
				d1.p_2.a(brushModifier, composer, 0)
			}
			Unit
		}

		(2) -> {
			val scope = p0 as x0_2
			val composer = p1 as x1.o_2
			val changed = (p2 as Number).toInt()
			if ((changed and 17) == 16 && composer.x()) {
				composer.L()
			}
			// emptyContent draws nothing in either branch.
			Unit
		}

		(3) -> {
			val scope = p0 as x0_2
			val composer = p1 as x1.o_2
			val changed = (p2 as Number).toInt()
			if ((changed and 17) == 16 && composer.x()) {
				composer.L()
			} else {
				// Cases 3 and 6 are identical, and so are cases 4 and 7. Cases 3 and 6 show
				// "Aceptar" in the b colour of y0_2.
				k8_2.b(
					"Aceptar",
					null,
					(composer.k(a1_2.a) as y0_2).b,
					0L,
					null,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					composer,
					6,
					0,
					0x1FFFA,
				)
			}
			Unit
		}

		(4) -> {
			val scope = p0 as x0_2
			val composer = p1 as x1.o_2
			val changed = (p2 as Number).toInt()
			if ((changed and 17) == 16 && composer.x()) {
				composer.L()
			} else {
				k8_2.b(
					"Cancelar",
					null,
					0L,
					0L,
					null,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					composer,
					6,
					0,
					0x1FFFE,
				)
			}
			Unit
		}

		(5) -> {
			val scope = p0 as x0_2
			val composer = p1 as x1.o_2
			val changed = (p2 as Number).toInt()
			if ((changed and 17) == 16 && composer.x()) {
				composer.L()
			} else {
				// Unlike cases 4 and 7, the label comes from the cancel string resource, and 0 is
				// passed where they pass 6.
				val text = d0.e_2.I(com.ixdenor.app.R.string.cancel, composer)
				k8_2.b(
					text,
					null,
					0L,
					0L,
					null,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					composer,
					0,
					0,
					0x1FFFE,
				)
			}
			Unit
		}

		(6) -> {
			val scope = p0 as x0_2
			val composer = p1 as x1.o_2
			val changed = (p2 as Number).toInt()
			if ((changed and 17) == 16 && composer.x()) {
				composer.L()
			} else {
				k8_2.b(
					"Aceptar",
					null,
					(composer.k(a1_2.a) as y0_2).b,
					0L,
					null,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					composer,
					6,
					0,
					0x1FFFA,
				)
			}
			Unit
		}

		else -> {
			val scope = p0 as x0_2
			val composer = p1 as x1.o_2
			val changed = (p2 as Number).toInt()
			if ((changed and 17) == 16 && composer.x()) {
				composer.L()
			} else {
				k8_2.b(
					"Cancelar",
					null,
					0L,
					0L,
					null,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					null,
					composer,
					6,
					0,
					0x1FFFE,
				)
			}
			Unit
		}
	}

	companion object {
		/**
		 * Indices 0 to 7 each map to one singleton. Any other index given to the constructor falls
		 * into the "Cancelar" branch.
		 */
		@JvmField val shimmerModifier = DialogActionContent(0)
		@JvmField val skeletonCard = DialogActionContent(1)
		@JvmField val emptyContent = DialogActionContent(2)
		@JvmField val acceptButton = DialogActionContent(3)
		@JvmField val cancelTextButton = DialogActionContent(4)
		@JvmField val cancelStringButton = DialogActionContent(5)
		@JvmField val acceptStyledButton = DialogActionContent(6)
		@JvmField val secondCancelTextButton = DialogActionContent(7)
	}
}
