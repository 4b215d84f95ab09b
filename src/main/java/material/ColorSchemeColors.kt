package material

import androidx.compose.material3.ColorScheme
import x1.raw

/** ColorScheme colours as Java reads them (raw Color values). */
object ColorSchemeColors {
    /** The filled button's container colour (ScreenBlocks kind 20). GUESS: primary, the filled button's default. */
    @JvmStatic
    fun buttonContainer(scheme: ColorScheme): Long = scheme.primary.raw
}
