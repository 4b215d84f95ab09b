/*
 * Builds the body shown inside one opening-hours day, choosing a layout by $kind and wiring the
 * continuous switch and every time field to a ScheduleUpdateLambda that captures the same
 * $schedule and $onChange. The full day layout draws a labelled switch bound to isContinuous and
 * then nests two more instances of this class, kinds 0 and 1, so one class renders all three
 * layouts. Each block begun with composer.V() is matched by a later composer.p(true), and each
 * composer.R call by a composer.p(false), so adding rows or fields means keeping those pairs
 * balanced. Callbacks are read back through composer.G and stored with composer.b0, and a new one
 * is built only when a composer.f check on $onChange or $schedule is true or G returns the empty
 * marker.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package configui

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement

import com.ixdenor.app.R
import com.ixdenor.app.data.model.Horario

import d1.t_2
import d1.u0_2
import d1.v_2
import d1.w0_2
import d1.y0_2

import r3.i0

import timefield.TimeField

import u1.k8_2
import u1.p8_2
import u1.i
import u1.q8_2

import androidx.compose.animation.AnimatedVisibilityScope as q_2

import x1.b2_2
import x1.c1_2
import x1.n0_2

/**
 * Animated content of an opening-hours day.
 * Kind 0 shows the shift times of a continuous schedule, kind 1 the separate morning and
 * afternoon shifts, any other kind the continuous switch followed by both sections.
 */
public class OpeningHoursContentLambda(
  private val `$kind`: Int,
  private val `$schedule`: Horario,
  private val `$onChange`: (Horario) -> Unit,
) : (q_2, x1.o_2, Int) -> Unit {
  /**
   * Neither the scope nor $changed affects the result; only $kind picks which private builder
   * runs, and every builder writes into the same composer.
   */
  override fun invoke(
    `$this$AnimatedVisibility`: q_2,
    `$composer`: x1.o_2,
    `$changed`: Int,
  ) {
    // Kinds 0 and 1 are the values dayContent gives its nested instances; any other value falls
    // through to the full day view with the switch.
    when (`$kind`) {
      0 -> {
        continuousShiftRow(`$composer`)
      }
      1 -> {
        splitShiftsColumn(`$composer`)
      }
      else -> {
        dayContent(`$composer`)
      }
    }
  }

  // Single row with the opening and closing time of the continuous shift
  private fun continuousShiftRow(composer: x1.o_2) {
    val empty: n0_2 = x1.l_2.a
    val modifier = j2.n_2.a
    // Both time fields get LayoutWeightElement(1.0f, true), so with equal weights each takes half
    // of the row width left after the 16f gap.
    val rowPolicy: w0_2 = u0_2.a(d1.g_2(16f), j2.b_2.T, composer, 54)
    val rowKeyHash = composer.P
    val rowLocals: c1_2 = composer.m()
    val rowModifier: j2.q_2 = j2.a_2.c(modifier, composer)
    val constructor: i3.i_2 = i3.j.b
    composer.V()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.e0()
    }
    x1.d_2.S(i3.j.f, rowPolicy, composer)
    x1.d_2.S(i3.j.e, rowLocals, composer)
    val setCompositeKeyHash: i3.h_2 = i3.j.g
    // The key-hash step runs when composer.O is true or when the value from composer.G() differs
    // from rowKeyHash read earlier; the same guard repeats for every node this class opens.
    if (composer.O || composer.G() != rowKeyHash) {
      w0.c_2.g(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
    }
    x1.d_2.S(i3.j.d, rowModifier, composer)
    // A continuous day shows the times stored in morningShift; afternoonShift does not appear in
    // this row.
    val openTime = `$schedule`.morningShift.openTime
    composer.R(-1857106415)
    // Or, unlike ||, always evaluates both composer.f calls, so the number of calls never depends
    // on the first result.
    val openChanged = composer.f(`$onChange`) or composer.f(`$schedule`)
    var onOpenTimeChange: Any? = composer.G()
    // A value from composer.G() identical to the empty marker forces a new callback even when both
    // composer.f checks are false; otherwise the stored callback is passed on unchanged.
    if (openChanged || onOpenTimeChange === empty) {
      onOpenTimeChange = ScheduleUpdateLambda(1, `$schedule`, `$onChange`)
      composer.b0(onOpenTimeChange)
    }
    composer.p(false)
    require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
    TimeField(
      openTime,
      onOpenTimeChange as (String) -> Unit,
      TimeFieldLabels.continuousOpenLabel,
      LayoutWeightElement(1.0f, true),
      composer,
      384,
    )
    // Same caching steps as the open time, with kind 2 and a different number passed to
    // composer.R, so the two callbacks are kept apart.
    val closeTime = `$schedule`.morningShift.closeTime
    composer.R(-1857091886)
    val closeChanged = composer.f(`$onChange`) or composer.f(`$schedule`)
    var onCloseTimeChange: Any? = composer.G()
    if (closeChanged || onCloseTimeChange === empty) {
      onCloseTimeChange = ScheduleUpdateLambda(2, `$schedule`, `$onChange`)
      composer.b0(onCloseTimeChange)
    }
    composer.p(false)
    require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
    TimeField(
      closeTime,
      onCloseTimeChange as (String) -> Unit,
      TimeFieldLabels.continuousCloseLabel,
      LayoutWeightElement(1.0f, true),
      composer,
      384,
    )
    // Closes the row begun by composer.V() above; both R and p(false) pairs inside it are already
    // balanced here.
    composer.p(true)
  }

  // Column with a labelled row for the morning shift and one for the afternoon shift
  private fun splitShiftsColumn(composer: x1.o_2) {
    val empty: n0_2 = x1.l_2.a
    val modifier = j2.n_2.a
    // One spacing value feeds the column and both shift rows, so changing it moves all three gaps
    // together.
    val spacing = 16f
    val columnPolicy: v_2 = t_2.a(d1.g_2(spacing), j2.b_2.V, composer, 6)
    val columnKeyHash = composer.P
    val columnLocals: c1_2 = composer.m()
    val columnModifier: j2.q_2 = j2.a_2.c(modifier, composer)
    val constructor: i3.i_2 = i3.j.b
    composer.V()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.e0()
    }
    val setMeasurePolicy: i3.h_2 = i3.j.f
    x1.d_2.S(setMeasurePolicy, columnPolicy, composer)
    val setLocals: i3.h_2 = i3.j.e
    x1.d_2.S(setLocals, columnLocals, composer)
    val setCompositeKeyHash: i3.h_2 = i3.j.g
    if (composer.O || composer.G() != columnKeyHash) {
      w0.c_2.g(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
    }
    val setModifier: i3.h_2 = i3.j.d
    x1.d_2.S(setModifier, columnModifier, composer)
    // Labels come from string resources read through the composer, and each section label gets
    // fillWidth, so it sits alone above its row of two fields.
    val morningLabel = d0.e_2.I(R.string.opening_hours_morning_label, composer)
    val typography: b2_2 = q8_2.a
    val morningStyle: i0 = (composer.k(typography) as p8_2).i
    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
    k8_2.b(morningLabel, fillWidth, 0L, 0L, null, 0L, c4.i_2(3), 0L, 0, false, 0, 0, morningStyle, composer, 48, 0, 65020)
    val rowArrangement = d1.g_2(spacing)
    val rowAlignment: j2.h_2 = j2.b_2.S
    val morningPolicy: w0_2 = u0_2.a(rowArrangement, rowAlignment, composer, 6)
    val morningKeyHash = composer.P
    val morningLocals: c1_2 = composer.m()
    val morningModifier: j2.q_2 = j2.a_2.c(modifier, composer)
    composer.V()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.e0()
    }
    x1.d_2.S(setMeasurePolicy, morningPolicy, composer)
    x1.d_2.S(setLocals, morningLocals, composer)
    if (composer.O || composer.G() != morningKeyHash) {
      w0.c_2.g(morningKeyHash, composer, morningKeyHash, setCompositeKeyHash)
    }
    x1.d_2.S(setModifier, morningModifier, composer)
    // Kinds 3 and 4 of ScheduleUpdateLambda serve the morning open and close fields, 5 and 6 the
    // afternoon ones, while 0 is the switch and 1 and 2 the continuous row, so each field of the
    // day has its own kind.
    val morningOpenTime = `$schedule`.morningShift.openTime
    composer.R(1552770512)
    val morningOpenChanged = composer.f(`$onChange`) or composer.f(`$schedule`)
    var onMorningOpenChange: Any? = composer.G()
    if (morningOpenChanged || onMorningOpenChange === empty) {
      onMorningOpenChange = ScheduleUpdateLambda(3, `$schedule`, `$onChange`)
      composer.b0(onMorningOpenChange)
    }
    composer.p(false)
    // Unlike the continuous row, these fields get rowScope.a(modifier) instead of a
    // LayoutWeightElement built here.
    val rowScope: y0_2 = y0_2.a
    TimeField(
      morningOpenTime,
      onMorningOpenChange as (String) -> Unit,
      TimeFieldLabels.morningOpenLabel,
      rowScope.a(modifier),
      composer,
      384,
    )
    val morningCloseTime = `$schedule`.morningShift.closeTime
    composer.R(1552785809)
    val morningCloseChanged = composer.f(`$onChange`) or composer.f(`$schedule`)
    var onMorningCloseChange: Any? = composer.G()
    if (morningCloseChanged || onMorningCloseChange === empty) {
      onMorningCloseChange = ScheduleUpdateLambda(4, `$schedule`, `$onChange`)
      composer.b0(onMorningCloseChange)
    }
    composer.p(false)
    TimeField(
      morningCloseTime,
      onMorningCloseChange as (String) -> Unit,
      TimeFieldLabels.morningCloseLabel,
      rowScope.a(modifier),
      composer,
      384,
    )
    // Ends the morning row; the outer column stays open for the afternoon label and row.
    composer.p(true)
    // The afternoon section repeats the morning layout with afternoonShift times, the same
    // spacing, row alignment and typography lookup.
    val afternoonLabel = d0.e_2.I(R.string.opening_hours_afternoon_label, composer)
    val afternoonStyle: i0 = (composer.k(typography) as p8_2).i
    k8_2.b(afternoonLabel, fillWidth, 0L, 0L, null, 0L, c4.i_2(3), 0L, 0, false, 0, 0, afternoonStyle, composer, 48, 0, 65020)
    val afternoonPolicy: w0_2 = u0_2.a(d1.g_2(spacing), rowAlignment, composer, 6)
    val afternoonKeyHash = composer.P
    val afternoonLocals: c1_2 = composer.m()
    val afternoonModifier: j2.q_2 = j2.a_2.c(modifier, composer)
    composer.V()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.e0()
    }
    x1.d_2.S(setMeasurePolicy, afternoonPolicy, composer)
    x1.d_2.S(setLocals, afternoonLocals, composer)
    if (composer.O || composer.G() != afternoonKeyHash) {
      w0.c_2.g(afternoonKeyHash, composer, afternoonKeyHash, setCompositeKeyHash)
    }
    x1.d_2.S(setModifier, afternoonModifier, composer)
    val afternoonOpenTime = `$schedule`.afternoonShift.openTime
    composer.R(1552811252)
    val afternoonOpenChanged = composer.f(`$onChange`) or composer.f(`$schedule`)
    var onAfternoonOpenChange: Any? = composer.G()
    if (afternoonOpenChanged || onAfternoonOpenChange === empty) {
      onAfternoonOpenChange = ScheduleUpdateLambda(5, `$schedule`, `$onChange`)
      composer.b0(onAfternoonOpenChange)
    }
    composer.p(false)
    TimeField(
      afternoonOpenTime,
      onAfternoonOpenChange as (String) -> Unit,
      TimeFieldLabels.afternoonOpenLabel,
      rowScope.a(modifier),
      composer,
      384,
    )
    val afternoonCloseTime = `$schedule`.afternoonShift.closeTime
    composer.R(1552826741)
    val afternoonCloseChanged = composer.f(`$onChange`) or composer.f(`$schedule`)
    var onAfternoonCloseChange: Any? = composer.G()
    if (afternoonCloseChanged || onAfternoonCloseChange === empty) {
      onAfternoonCloseChange = ScheduleUpdateLambda(6, `$schedule`, `$onChange`)
      composer.b0(onAfternoonCloseChange)
    }
    composer.p(false)
    TimeField(
      afternoonCloseTime,
      onAfternoonCloseChange as (String) -> Unit,
      TimeFieldLabels.afternoonCloseLabel,
      rowScope.a(modifier),
      composer,
      384,
    )
    // The first closes the afternoon row and the second the outer column, matching the three
    // composer.V() openings in this method.
    composer.p(true)
    composer.p(true)
  }

  // Column with the continuous switch row and the two animated shift sections
  private fun dayContent(composer: x1.o_2) {
    val empty: n0_2 = x1.l_2.a
    val modifier = j2.n_2.a
    val columnPolicy: v_2 = t_2.a(d1.g_2(16f), j2.b_2.V, composer, 6)
    val columnKeyHash = composer.P
    val columnLocals: c1_2 = composer.m()
    val columnModifier: j2.q_2 = j2.a_2.c(modifier, composer)
    val constructor: i3.i_2 = i3.j.b
    composer.V()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.e0()
    }
    val setMeasurePolicy: i3.h_2 = i3.j.f
    x1.d_2.S(setMeasurePolicy, columnPolicy, composer)
    val setLocals: i3.h_2 = i3.j.e
    x1.d_2.S(setLocals, columnLocals, composer)
    val setCompositeKeyHash: i3.h_2 = i3.j.g
    if (composer.O || composer.G() != columnKeyHash) {
      w0.c_2.g(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
    }
    val setModifier: i3.h_2 = i3.j.d
    x1.d_2.S(setModifier, columnModifier, composer)
    val rowAlignment: j2.h_2 = j2.b_2.T
    // The switch row starts from fillWidth with the padding values 0, 8f, 0 and 0; the label below
    // takes weight 1.0 with fill true, so it uses all width the unweighted switch leaves over.
    val paddedRow: j2.q_2 = androidx.compose.foundation.layout.a_2.m(
      androidx.compose.foundation.layout.c_2.a,
      0.0f, 8f, 0.0f, 0.0f, 13,
    )
    val rowPolicy: w0_2 = u0_2.a(d1.j.a, rowAlignment, composer, 48)
    val rowKeyHash = composer.P
    val rowLocals: c1_2 = composer.m()
    val rowModifier: j2.q_2 = j2.a_2.c(paddedRow, composer)
    composer.V()
    if (composer.O) {
      composer.l(constructor)
    } else {
      composer.e0()
    }
    x1.d_2.S(setMeasurePolicy, rowPolicy, composer)
    x1.d_2.S(setLocals, rowLocals, composer)
    if (composer.O || composer.G() != rowKeyHash) {
      w0.c_2.g(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
    }
    x1.d_2.S(setModifier, rowModifier, composer)
    val continuousLabel = d0.e_2.I(R.string.opening_hours_continuous_label, composer)
    require(1.0f > 0.0) { "invalid weight 1.0; must be greater than zero" }
    k8_2.b(continuousLabel, LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer,
      0, 0, 131068)
    val continuous = `$schedule`.isContinuous
    composer.R(-2145874444)
    // The switch callback uses kind 0 and is cast to (Boolean) -> Unit, while all six time
    // callbacks are cast to (String) -> Unit.
    val toggleChanged = composer.f(`$onChange`) or composer.f(`$schedule`)
    var onContinuousChange: Any? = composer.G()
    if (toggleChanged || onContinuousChange === empty) {
      onContinuousChange = ScheduleUpdateLambda(0, `$schedule`, `$onChange`)
      composer.b0(onContinuousChange)
    }
    composer.p(false)
    androidx.compose.material3.a_2.a(continuous, onContinuousChange as (Boolean) -> Unit, null, false, null, composer, 0, 124)
    composer.p(true)
    // Each nested section is a new instance of this class with the same schedule and callback; the
    // first gets isContinuous and the second its negation, so with isContinuous true kind 0
    // receives true and kind 1 false, and the reverse when it is false.
    androidx.compose.animation.a_2.c(`$schedule`.isContinuous, null, null, null, null,
      f2.g_2.b(2095948377, OpeningHoursContentLambda(0, `$schedule`, `$onChange`), composer), composer, 1572870, 30)
    androidx.compose.animation.a_2.c(!`$schedule`.isContinuous, null, null, null, null,
      f2.g_2.b(-205546558, OpeningHoursContentLambda(1, `$schedule`, `$onChange`), composer), composer, 1572870, 30)
    // Closes the outer column; the switch row was already closed by the earlier composer.p(true).
    composer.p(true)
  }
}
