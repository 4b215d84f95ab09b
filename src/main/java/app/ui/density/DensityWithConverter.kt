/*
 * Density that takes density and fontScale as plain values and delegates sp-to-px and dp-to-sp
 * conversion to a supplied TextUnitConverter.
 */
package app.ui.density

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.ui.text.TextUnitConverter

data class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    val converter: TextUnitConverter
) : FontScaleDensity {
    override fun TextUnit.toPx(): Float {
        // Only sp units convert; any other TextUnit, such as em, throws IllegalStateException.
        return if (isSp) converter.spToPx(value)
        else error("Only Sp can convert to Px")
    }

    /**
     * Treats the receiver Float as a dp amount and wraps the converted number as sp.
     */
    override fun Float.toSp() = (converter.dpToSp(this)).sp
}
