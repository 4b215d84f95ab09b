/*
 * Builds the composable bodies for the appointment form and nearby screens as one two-argument
 * function: caseIndex picks a branch (0 to 7, or the default), firstArg and secondArg carry the
 * values that branch needs, and p1/p2 are the composer and an Int of flags. Every branch returns
 * Unit. Callbacks for buttons, lists and rows all follow one pattern. The value from composer.G()
 * is reused unless a change check or the empty marker x1.l_2.a forces a new one. The new value is
 * then handed to composer.b0.
 */
package app.booking

import android.content.Context

import app.access.AccessLabels
import app.access.AccessState
import app.ui.navigation.NavigationAction as NavigatorAction
import app.ui.navigation.LinkWhatsAppAction as StateNavigatorAction
import app.preferences.UserPreferences
import app.common.EntryListContent
import app.common.StateCallbackAction
import app.article.screen.ScannerLauncher as ContextAction
import app.article.screen.ArticleComposables as ExternalSingletons
import app.items.MenuItems
import app.preferences.AppColors

import b6.j0_2

import d1.q0_2

import u1.a1_2
import u1.c6_2
import u1.d5_2
import u1.g4_2
import u1.k8_2
import u1.y0_2
import u1.y3_2
import u1.*

import x1.a2_2
import x1.c1_2
import x1.n0_2
import x1.s0_2
import x1.w0_2
import x1.getValue

// Composable bodies of the appointment form; caseIndex picks which one runs.
class AppointmentFormContent(
	@JvmField val caseIndex: Int,
	@JvmField val secondArg: Any?,
	@JvmField val firstArg: Any?,
) : (Any?, Any?) -> Any {
	/**
	 * Every branch casts p1 to x1.o_2 and p2 to Number, so other argument types throw
	 * ClassCastException. firstArg and secondArg are cast inside each branch to the type that body
	 * expects.
	 */
	override fun invoke(p1: Any?, p2: Any?): Any {
		val a = caseIndex
		val modifier = j2.n_2.a
		val empty: n0_2 = x1.l_2.a
		val unit = Unit
		val c = secondArg
		val b = firstArg
		when (a) {
			0 -> {
				val composer = p1 as x1.o_2
				val intValue = (p2 as Number).toInt()
				val lambda = c as (Any?) -> Unit
				// With p2 = 6, 6 and 3 gives 2, so if composer.x() also returns true only L() runs
				// and nothing is drawn. With p2 = 7 the result is 3, and the button is always
				// built.
				if ((intValue and 3) == 2 && composer.x()) {
					composer.L()
				} else {
					composer.R(-1027079539)
					val changed = composer.f(lambda)
					val w0 = b as w0_2
					var o2 = composer.G()
					// Only lambda goes through composer.f, so a call with a different w0 but the
					// same lambda keeps the StateCallbackAction built earlier.
					if (changed || o2 == empty) {
						o2 = StateCallbackAction(2, lambda, w0)
						composer.b0(o2)
					}
					val action = o2 as () -> Unit
					composer.p(false)
					val contentPadding: q0_2 = u1.z_2.a
					val colors = u1.z_2.a(AppColors.dialogButton, 0L, composer, 14)
					// Shows DurationDialogLabels.confirm with colours derived from
					// AppColors.dialogButton and runs the cached action.
					c6_2.b(action, null, false, null, colors, null, null, DurationDialogLabels.confirm, composer, 805306368, 494)
				}
				return unit
			}

			1 -> {
				val composer = p1 as x1.o_2
				if (((p2 as Number).toInt() and 3) == 2 && composer.x()) {
					composer.L()
				} else {
					val items = c as List<*>
					val selected = b as w0_2
					val measure = d1.t_2.a(d1.j.c, j2.b_2.V, composer, 0)
					val compositionLocal = composer.P
					val comp: c1_2 = composer.m()
					val mod = j2.a_2.c(modifier, composer)
					val ctor = i3.j.b
					// Case 3 repeats this same sequence from V() through p(true). It hands
					// measure, comp and mod to S before any child is emitted, so a change to the
					// order here should be mirrored there.
					composer.V()
					if (composer.O) {
						composer.l(ctor)
					} else {
						composer.e0()
					}
					x1.d_2.S(i3.j.f, measure, composer)
					x1.d_2.S(i3.j.e, comp, composer)
					val acc = i3.j.g
					if (composer.O || (composer.G() != compositionLocal)) {
						w0.c_2.g(compositionLocal, composer, compositionLocal, acc)
					}
					x1.d_2.S(i3.j.d, mod, composer)
					k8_2.b(
						"Duraci\u00f3n de la cita (minutos):",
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
						131070,
					)
					val modifier2 = androidx.compose.foundation.layout.c_2.c(modifier, 16f)
					d1.c_2.a(modifier2, composer)
					val borrowedModifier = androidx.compose.foundation.layout.c_2.e(modifier, 0.0f, 240f, 1)
					composer.R(1193618561)
					// This is created only while the slot holds the empty marker, so later calls
					// keep the items and selected from the first one. Case 3 instead rebuilds when
					// h(items) reports a change.
					var o2 = composer.G()
					if (o2 == empty) {
						o2 = OptionListContent(0, items, selected)
						composer.b0(o2)
					}
					val content = o2 as (Any?) -> Unit
					composer.p(false)
					d0.e_2.c(
						borrowedModifier,
						null,
						null,
						null,
						null,
						null,
						false,
						content,
						composer,
						100663302,
						254,
					)
					composer.p(true)
				}
				return unit
			}

			2 -> {
				val composer = p1 as x1.o_2
				val intValue = (p2 as Number).toInt()
				val lambda = c as (Any?) -> Unit
				if ((intValue and 3) == 2 && composer.x()) {
					composer.L()
				} else {
					composer.R(-1628423551)
					val changed = composer.f(lambda)
					val s0 = b as s0_2<*>
					var o2 = composer.G()
					if (changed || o2 == empty) {
						// As in case 0, a new s0 alone does not replace the OptionConfirmAction;
						// only composer.f(lambda) or the empty marker does.
						o2 = OptionConfirmAction(lambda, s0, 0)
						composer.b0(o2)
					}
					val action = o2 as () -> Unit
					composer.p(false)
					val contentPadding: q0_2 = u1.z_2.a
					val colors = u1.z_2.a(AppColors.dialogButton, 0L, composer, 14)
					c6_2.b(action, null, false, null, colors, null, null, OptionDialogLabels.confirm, composer, 805306368, 494)
				}
				return unit
			}

			3 -> {
				val composer = p1 as x1.o_2
				if ((((p2 as Number).toInt() and 3) == 2) && composer.x()) {
					composer.L()
				} else {
					val items = c as List<*>
					val s0 = b as s0_2<*>
					val measure = d1.t_2.a(d1.j.c, j2.b_2.V, composer, 0)
					val compositionLocal = composer.P
					val comp: c1_2 = composer.m()
					val mod = j2.a_2.c(modifier, composer)
					val ctor = i3.j.b
					composer.V()
					if (composer.O) {
						composer.l(ctor)
					} else {
						composer.e0()
					}
					x1.d_2.S(i3.j.f, measure, composer)
					x1.d_2.S(i3.j.e, comp, composer)
					val acc = i3.j.g
					if (composer.O || (composer.G() != compositionLocal)) {
						w0.c_2.g(compositionLocal, composer, compositionLocal, acc)
					}
					x1.d_2.S(i3.j.d, mod, composer)
					val borrowedModifier = androidx.compose.foundation.layout.c_2.e(modifier, 0.0f, 240f, 1)
					composer.R(-515108460)
					// Unlike case 1, items passes through composer.h, so a true result rebuilds
					// OptionListContent with first argument 1 and the current items and s0.
					val h1 = composer.h(items)
					var o2 = composer.G()
					if (h1 || o2 == empty) {
						o2 = OptionListContent(1, items, s0)
						composer.b0(o2)
					}
					val content = o2 as (Any?) -> Unit
					composer.p(false)
					d0.e_2.c(
						borrowedModifier,
						null,
						null,
						null,
						null,
						null,
						false,
						content,
						composer,
						6,
						254,
					)
					composer.p(true)
				}
				return unit
			}

			4 -> {
				val composer = p1 as x1.o_2
				val intValue = (p2 as Number).toInt()
				val j = b as d.j
				val context = c as Context
				if ((intValue and 3) == 2 && composer.x()) {
					composer.L()
				} else {
					composer.R(1755716468)
					// The non-short-circuit or means composer.h(context) and composer.h(j) both
					// run on every pass, even when the first is true. Either being true builds a
					// new ScannerLauncher action.
					val z = composer.h(context) or composer.h(j)
					var o2 = composer.G()
					if (z || o2 == empty) {
						o2 = ContextAction(context, j, 0)
						composer.b0(o2)
					}
					val action = o2 as () -> Unit
					composer.p(false)
					c6_2.g(action, null, false, null, ExternalSingletons.scanCodeItem, composer, 196608, 30)
				}
				return unit
			}

			5 -> {
				val composer = p1 as x1.o_2
				if ((((p2 as Number).toInt() and 3) == 2) && composer.x()) {
					composer.L()
				} else {
					// b must hold a Boolean: true gives "Ocultar código" and false gives "Mostrar
					// código". Any other value throws on the cast.
					val text = if ((b as s0_2<*>).getValue() as Boolean) {
						"Ocultar c\u00f3digo"
					} else {
						"Mostrar c\u00f3digo"
					}
					y3_2.b(c as w2.f_2, text, null, 0L, composer, 0, 12)
				}
				return unit
			}

			6 -> {
				val composer = p1 as x1.o_2
				if ((((p2 as Number).toInt() and 3) == 2) && composer.x()) {
					composer.L()
				} else {
					// While AccessState.isBusy reports true for the state in b, false goes as the
					// third argument. c, a () -> Unit, goes first.
					c6_2.j(c as () -> Unit, null, !AccessState.isBusy(b as s0_2<*>), null, null, null, AccessLabels.submit, composer, 805306368, 506)
				}
				return unit
			}

			7 -> {
				val composer = p1 as x1.o_2
				if ((((p2 as Number).toInt() and 3) == 2) && composer.x()) {
					composer.L()
				} else {
					val containerColor = (composer.k(a1_2.a) as y0_2).r
					// EntryListContent gets 8, the j0_2 from c and the list from b. f2.g_2.b wraps
					// it with the number 589628250 before d5_2.a receives it together with the r
					// colour of the y0_2 read from a1_2.a.
					val content = EntryListContent(8, c as j0_2, b as List<*>)
					d5_2.a(
						null,
						containerColor,
						0L,
						0.0f,
						null,
						f2.g_2.b(589628250, content, composer),
						composer,
						196608,
					)
				}
				return unit
			}

			else -> {
				// Reached for caseIndex 8 and above and for any negative value. It builds two rows
				// that both use the j0_2 from secondArg.
				val composer = p1 as x1.o_2
				val intValue = (p2 as Number).toInt()
				val a2 = b as a2_2<UserPreferences>
				val j0 = c as j0_2
				if ((intValue and 3) == 2 && composer.x()) {
					composer.L()
				} else {
					composer.R(-7276291)
					val h1 = composer.h(j0)
					var o2 = composer.G()
					if (h1 || o2 == empty) {
						o2 = NavigatorAction(j0, 10)
						composer.b0(o2)
					}
					val action = o2 as () -> Unit
					composer.p(false)
					val clickModifier = androidx.compose.foundation.a_2.e(modifier, false, null, action, 7)
					val headline = MenuItems.firstHeadline
					val supporting = MenuItems.firstSupporting
					g4_2.a(headline, clickModifier, null, supporting, null, null, 0.0f, 0.0f, composer, 24582, 492)
					composer.R(-7259757)
					// The non-short-circuit or again calls both composer.f(a2) and composer.h(j0).
					// A true result from either builds a new StateNavigatorAction.
					val z = composer.f(a2) or composer.h(j0)
					var o2a = composer.G()
					if (z || o2a == empty) {
						o2a = StateNavigatorAction(a2, j0, 2)
						composer.b0(o2a)
					}
					val action2 = o2a as () -> Unit
					composer.p(false)
					// Both rows wrap their action with the same a_2.e arguments (false, null, 7),
					// so they differ only in action and texts. The second row also passes
					// MenuItems.secondOverline.
					val modifier2 = androidx.compose.foundation.a_2.e(modifier, false, null, action2, 7)
					val headline2 = MenuItems.secondHeadline
					val overline2 = MenuItems.secondOverline
					val supporting2 = MenuItems.secondSupporting
					g4_2.a(
						headline2,
						modifier2,
						overline2,
						supporting2,
						null,
						null,
						0.0f,
						0.0f,
						composer,
						27654,
						484,
					)
				}
				return unit
			}
		}
	}
}
