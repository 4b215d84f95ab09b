package material

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

/** material3 LocalTypography under a readable name (see u1.q8_2). */
object TypographyLocals {
    @JvmField val LocalTypography: ProvidableCompositionLocal<Typography> = u1.q8_2.a
}
