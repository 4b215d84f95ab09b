package app.payment

import androidx.compose.runtime.MutableFloatState

/** Absent from the first commit: a position within a range, as ValueThresholdCheck reads it (the current value and the maximum). */
class FloatRangeState(val value: MutableFloatState, val maxValue: MutableFloatState)
