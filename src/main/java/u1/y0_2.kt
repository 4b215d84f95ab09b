@file:JvmName("y0_2")

package u1

import androidx.compose.material3.ColorScheme
import x1.raw

/**
 * material3 ColorScheme. The decompiled code reads its colours under shrunk field names (raw Color
 * values); a file reading them imports u1.* for these properties. Java reads them through the facade
 * class u1.y0_2 (y0_2.getW(colorScheme)).
 */
typealias y0_2 = ColorScheme

val ColorScheme.a: Long get() = primary.raw
val ColorScheme.b: Long get() = onPrimary.raw
val ColorScheme.c: Long get() = primaryContainer.raw
val ColorScheme.d: Long get() = onPrimaryContainer.raw
val ColorScheme.h: Long get() = secondaryContainer.raw
val ColorScheme.l: Long get() = tertiaryContainer.raw
val ColorScheme.m: Long get() = onTertiaryContainer.raw
val ColorScheme.n: Long get() = background.raw
val ColorScheme.p: Long get() = surface.raw
val ColorScheme.q: Long get() = onSurface.raw
val ColorScheme.r: Long get() = surfaceVariant.raw
val ColorScheme.s: Long get() = onSurfaceVariant.raw
val ColorScheme.w: Long get() = error.raw
val ColorScheme.y: Long get() = errorContainer.raw
@get:JvmName("getOutline") // getA is primary's (a) on the JVM
val ColorScheme.A: Long get() = outline.raw
