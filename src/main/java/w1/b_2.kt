/*
 * Copies material3's dark colour tokens into static Long fields, each Color flattened to its
 * packed value through raw. Callers that pass colours as Longs can use them directly, and colorOf
 * turns a field back into a Color. The values are read once, when the object is first initialised.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package w1

import androidx.compose.material3.tokens.ColorDarkTokens
import x1.raw

/** material3 ColorDarkTokens (the dark palette's defaults: ThemeProvider.lightScheme, the dark one), raw, under their shrunk field names. */
object b_2 {
    /**
     * Fields a to q follow the tokens' alphabetical order, but r (SurfaceContainer) breaks it, so
     * a field's letter does not tell where its token sits.
     */
    @JvmField val a: Long = ColorDarkTokens.Background.raw
    @JvmField val b: Long = ColorDarkTokens.ErrorContainer.raw
    @JvmField val c: Long = ColorDarkTokens.InverseOnSurface.raw
    @JvmField val d: Long = ColorDarkTokens.InversePrimary.raw
    @JvmField val e: Long = ColorDarkTokens.InverseSurface.raw
    @JvmField val f: Long = ColorDarkTokens.OnBackground.raw
    @JvmField val g: Long = ColorDarkTokens.OnError.raw
    @JvmField val h: Long = ColorDarkTokens.OnErrorContainer.raw
    @JvmField val i: Long = ColorDarkTokens.Outline.raw
    @JvmField val j: Long = ColorDarkTokens.OutlineVariant.raw
    @JvmField val k: Long = ColorDarkTokens.Scrim.raw
    @JvmField val l: Long = ColorDarkTokens.SurfaceBright.raw
    @JvmField val m: Long = ColorDarkTokens.SurfaceContainerHigh.raw
    @JvmField val n: Long = ColorDarkTokens.SurfaceContainerHighest.raw
    @JvmField val o: Long = ColorDarkTokens.SurfaceContainerLow.raw
    @JvmField val p: Long = ColorDarkTokens.SurfaceContainerLowest.raw
    @JvmField val q: Long = ColorDarkTokens.SurfaceDim.raw
    @JvmField val r: Long = ColorDarkTokens.SurfaceContainer.raw
}
