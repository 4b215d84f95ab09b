/*
 * Supplies five three-argument composable bodies for the setup and role-selection screens, with
 * the selected flag switching what each one shows. Case 0 applies GraphicsLayerBlock to the
 * incoming modifier and returns it. Its scale is either animated between 1.0f and 1.02f or held in
 * a value created once. The other cases return Unit after drawing y5_2.a or a save label, a role
 * label inside a card, or the setup button content. p1 must be x1.o_2 and p2 a Number.
 */
package app.booking

import com.ixdenor.app.R

import d1.x0_2

import r3.i0

import u1.a1_2
import u1.k8_2
import u1.p8_2
import u1.q8_2
import u1.y0_2
import u1.y5_2

import x1.a2_2
import x1.n0_2
import x1.v0_2
import u1.*
import d1.a

// Composable bodies of the setup screens; caseIndex picks which one runs.
class SetupStepContent(
	@JvmField val selected: Boolean,
	@JvmField val caseIndex: Int,
) : (Any?, Any?, Any?) -> Any {
	override fun invoke(p0: Any?, p1: Any?, p2: Any?): Any = when (caseIndex) {
		(0) -> {
			val modifier = p0 as j2.q_2
			val composer = p1 as x1.o_2
			(p2 as Number).toInt()
			composer.R(-1662812302)
			val transition = x0.d_2.o("pulse", composer, 0)
			val empty: n0_2 = x1.l_2.a
			val scale: a2_2<Float>
			// selected is fixed per instance, so one object always takes the same branch. Each
			// branch passes its own number to R and ends with p(false). Across the method, every R
			// call is matched by a p(false).
			if (selected) {
				composer.R(1698678000)
				val spec = x0.d_2.n(x0.d_2.q(2000, 0, null, 6), 4)
				scale = x0.d_2.f(
					transition,
					1.0f,
					1.02f,
					spec,
					"pulse",
					composer,
					29112,
					0,
				)
				composer.p(false)
			} else {
				composer.R(1698975786)
				composer.R(1717373960)
				// Without selected, the value from x1.d_2.J(1.0f) is made only while the empty
				// marker is found, then reused on later passes.
				var remembered = composer.G()
				if (remembered == empty) {
					remembered = x1.d_2.J(1.0f)
					composer.b0(remembered)
				}
				scale = remembered as v0_2
				composer.p(false)
				composer.p(false)
			}
			composer.R(1717375929)
			// GraphicsLayerBlock is rebuilt only when composer.f(scale) is true or the empty
			// marker is found.
			val changed = composer.f(scale)
			var block = composer.G()
			if (changed || block == empty) {
				block = GraphicsLayerBlock(scale, 0)
				composer.b0(block)
			}
			val layerBlock = block as (Any?) -> Unit
			composer.p(false)
			val layered = androidx.compose.ui.graphics.a_2.a(modifier, layerBlock)
			composer.p(false)
			layered
		}

		(1) -> {
			val scope = p0 as x0_2
			val composer2 = p1 as x1.o_2
			val changed2 = (p2 as Number).toInt()
			if ((changed2 and 17) == 16 && composer2.x()) {
				composer2.L()
			} else if (selected) {
				composer2.R(-1637258105)
				val modifier = androidx.compose.foundation.layout.c_2.k(j2.n_2.a, 24f)
				val color = q2.v_2.d
				y5_2.a(
					modifier,
					color,
					2f,
					0L,
					0,
					composer2,
					438,
					24,
				)
				composer2.p(false)
			} else {
				composer2.R(-1637114730)
				val text = d0.e_2.I(R.string.dialog_record_charge_save_button, composer2)
				val textColor = q2.v_2.d
				k8_2.b(
					text,
					null,
					textColor,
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
					composer2,
					384,
					0,
					0x1FFFA,
				)
				composer2.p(false)
			}
			Unit
		}

		(2) -> {
			val cardScope = p0 as d1.w_2
			val composer3 = p1 as x1.o_2
			val changed3 = (p2 as Number).toInt()
			var dirty = changed3
			// If changed3 has neither bit of mask 6 set, composer3.f(cardScope) adds 4 or 2. For
			// example, 16 with f false gives 18; 18 and 0x13 is 18, so L() runs when x() is true.
			// With f true, 16 gives 20; 20 and 0x13 is 16, so the label is drawn.
			if ((changed3 and 6) == 0) {
				dirty = changed3 or (if (composer3.f(cardScope)) 4 else 2)
			}
			if ((dirty and 0x13) == 18 && composer3.x()) {
				composer3.L()
			} else {
				val text2 = d0.e_2.I(R.string.role_selection_owner, composer3)
				val roleModifier = androidx.compose.foundation.layout.a_2.j(j2.n_2.a, 16f)
				val alignment = j2.b_2.W
				val modifier2 = cardScope.a(roleModifier, alignment)
				val style: i0 = (composer3.k(q8_2.a) as p8_2).h
				val textColor2: Long
				// The text colour is y0_2.d when selected and y0_2.q otherwise, with style p8_2.h.
				// Case 3 repeats this with role_selection_professional.
				if (selected) {
					composer3.R(-1179026634)
					val color2 = (composer3.k(a1_2.a) as y0_2).d
					composer3.p(false)
					textColor2 = color2
				} else {
					composer3.R(-1179025043)
					val color3 = (composer3.k(a1_2.a) as y0_2).q
					composer3.p(false)
					textColor2 = color3
				}
				k8_2.b(
					text2,
					modifier2,
					textColor2,
					0L,
					null,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					style,
					composer3,
					0,
					0,
					65528,
				)
			}
			Unit
		}

		(3) -> {
			val cardScope = p0 as d1.w_2
			val composer3 = p1 as x1.o_2
			val changed3 = (p2 as Number).toInt()
			var dirty = changed3
			if ((changed3 and 6) == 0) {
				dirty = changed3 or (if (composer3.f(cardScope)) 4 else 2)
			}
			if ((dirty and 0x13) == 18 && composer3.x()) {
				composer3.L()
			} else {
				val text3 = d0.e_2.I(R.string.role_selection_professional, composer3)
				val roleModifier2 = androidx.compose.foundation.layout.a_2.j(j2.n_2.a, 16f)
				val alignment2 = j2.b_2.W
				val modifier3 = cardScope.a(roleModifier2, alignment2)
				val style2: i0 = (composer3.k(q8_2.a) as p8_2).h
				val textColor3: Long
				if (selected) {
					composer3.R(-1178985962)
					val color4 = (composer3.k(a1_2.a) as y0_2).d
					composer3.p(false)
					textColor3 = color4
				} else {
					composer3.R(-1178984371)
					val color5 = (composer3.k(a1_2.a) as y0_2).q
					composer3.p(false)
					textColor3 = color5
				}
				k8_2.b(
					text3,
					modifier3,
					textColor3,
					0L,
					null,
					0L,
					null,
					0L,
					0,
					false,
					0,
					0,
					style2,
					composer3,
					0,
					0,
					65528,
				)
			}
			Unit
		}

		else -> {
			val scope = p0 as x0_2
			val composer2 = p1 as x1.o_2
			val changed2 = (p2 as Number).toInt()
			if ((changed2 and 17) == 16 && composer2.x()) {
				composer2.L()
			} else {
				composer2.R(-1055099970)
				// Only when selected, this block adds y5_2.a at 20f in colour y0_2.b, then
				// d1.c_2.a with an 8f modifier. The closing p(false) runs either way.
				if (selected) {
					val modifier = j2.n_2.a
					val modifier4 = androidx.compose.foundation.layout.c_2.k(modifier, 20f)
					val color6 = (composer2.k(a1_2.a) as y0_2).b
					y5_2.a(
						modifier4,
						color6,
						2f,
						0L,
						0,
						composer2,
						390,
						24,
					)
					val modifier5 = androidx.compose.foundation.layout.c_2.o(modifier, 8f)
					d1.c_2.a(modifier5, composer2)
				}
				composer2.p(false)
				val text4: String
				// selected also picks professional_setup_registering over
				// professional_setup_button for the label drawn next.
				if (selected) {
					composer2.R(-1055084271)
					text4 = d0.e_2.I(R.string.professional_setup_registering, composer2)
					composer2.p(false)
				} else {
					composer2.R(-1055080404)
					text4 = d0.e_2.I(R.string.professional_setup_button, composer2)
					composer2.p(false)
				}
				k8_2.b(
					text4,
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
					composer2,
					0,
					0,
					0x1FFFE,
				)
			}
			Unit
		}
	}
}
