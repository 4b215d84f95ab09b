@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package w1

import androidx.compose.material3.tokens.ColorLightTokens
import x1.raw

/** material3 ColorLightTokens (the light scheme's defaults), raw, under their shrunk field names. */
object b_2 {
    @JvmField val a: Long = ColorLightTokens.Background.raw
    @JvmField val b: Long = ColorLightTokens.ErrorContainer.raw
    @JvmField val c: Long = ColorLightTokens.InverseOnSurface.raw
    @JvmField val d: Long = ColorLightTokens.InversePrimary.raw
    @JvmField val e: Long = ColorLightTokens.InverseSurface.raw
    @JvmField val f: Long = ColorLightTokens.OnBackground.raw
    @JvmField val g: Long = ColorLightTokens.OnError.raw
    @JvmField val h: Long = ColorLightTokens.OnErrorContainer.raw
    @JvmField val i: Long = ColorLightTokens.Outline.raw
    @JvmField val j: Long = ColorLightTokens.OutlineVariant.raw
    @JvmField val k: Long = ColorLightTokens.Scrim.raw
    @JvmField val l: Long = ColorLightTokens.SurfaceBright.raw
    @JvmField val m: Long = ColorLightTokens.SurfaceContainerHigh.raw
    @JvmField val n: Long = ColorLightTokens.SurfaceContainerHighest.raw
    @JvmField val o: Long = ColorLightTokens.SurfaceContainerLow.raw
    @JvmField val p: Long = ColorLightTokens.SurfaceContainerLowest.raw
    @JvmField val q: Long = ColorLightTokens.SurfaceDim.raw
    @JvmField val r: Long = ColorLightTokens.SurfaceContainer.raw
}
