/*
 * Reports whether the range value is above zero, or else below its maximum.
 */
package app.payment

class ValueThresholdCheck(
    private val checkAboveZero: Boolean,
    private val state: FloatRangeState
) : () -> Boolean {
    override fun invoke(): Boolean {
        return if (checkAboveZero) state.value.floatValue > 0f
        else state.value.floatValue < state.maxValue.floatValue
    }
}
