/*
 * Republishes material3's LocalTypography as a JVM static field, so Java code reads the theme's
 * Typography local through q8_2.a.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package u1

import androidx.compose.material3.LocalTypography
import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

/** material3 TypographyKt: [a] is LocalTypography. */
object q8_2 {
    @JvmField val a: ProvidableCompositionLocal<Typography> = LocalTypography
}
