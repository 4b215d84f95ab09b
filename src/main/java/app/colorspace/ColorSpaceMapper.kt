/*
 * Converts color-space descriptions both ways between Compose and android.graphics.ColorSpace.
 * Each direction first checks the sixteen shared named spaces and returns the matching singleton
 * on the other side. Any other RGB space is rebuilt from its primaries, white point, transfer
 * curves and range. Everything else falls back to sRGB. The two functions share no state.
 */
package app.colorspace

import android.graphics.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.colorspace.Rgb
import androidx.compose.ui.graphics.colorspace.TransferParameters
import androidx.compose.ui.graphics.colorspace.WhitePoint
import androidx.compose.ui.graphics.colorspace.ColorSpace as ComposeColorSpace

/**
 * Map between Compose color spaces and android.graphics.ColorSpace.
 */
object ColorSpaceMapper {
    /**
     * The named branches compare by equality and come before `is Rgb`, since most named Compose
     * spaces are themselves Rgb instances. With `is Rgb` first, sRGB would be rebuilt as a new
     * custom space instead of returning the platform singleton. Non-RGB spaces outside the list
     * reach the final else and become sRGB.
     */
    fun toColorSpace(spec: ComposeColorSpace): ColorSpace = when (spec) {
        ColorSpaces.Srgb -> ColorSpace.get(ColorSpace.Named.SRGB)
        ColorSpaces.Aces -> ColorSpace.get(ColorSpace.Named.ACES)
        ColorSpaces.Acescg -> ColorSpace.get(ColorSpace.Named.ACESCG)
        ColorSpaces.AdobeRgb -> ColorSpace.get(ColorSpace.Named.ADOBE_RGB)
        ColorSpaces.Bt2020 -> ColorSpace.get(ColorSpace.Named.BT2020)
        ColorSpaces.Bt709 -> ColorSpace.get(ColorSpace.Named.BT709)
        ColorSpaces.CieLab -> ColorSpace.get(ColorSpace.Named.CIE_LAB)
        ColorSpaces.CieXyz -> ColorSpace.get(ColorSpace.Named.CIE_XYZ)
        ColorSpaces.DciP3 -> ColorSpace.get(ColorSpace.Named.DCI_P3)
        ColorSpaces.DisplayP3 -> ColorSpace.get(ColorSpace.Named.DISPLAY_P3)
        ColorSpaces.ExtendedSrgb -> ColorSpace.get(ColorSpace.Named.EXTENDED_SRGB)
        ColorSpaces.LinearExtendedSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_EXTENDED_SRGB)
        ColorSpaces.LinearSrgb -> ColorSpace.get(ColorSpace.Named.LINEAR_SRGB)
        ColorSpaces.Ntsc1953 -> ColorSpace.get(ColorSpace.Named.NTSC_1953)
        ColorSpaces.ProPhotoRgb -> ColorSpace.get(ColorSpace.Named.PRO_PHOTO_RGB)
        ColorSpaces.SmpteC -> ColorSpace.get(ColorSpace.Named.SMPTE_C)
        is Rgb -> {
            // The Compose xy white point is expanded by toXyz() into a three-value XYZ array
            // before it is handed to the platform constructor.
            val whitePoint = spec.whitePoint.toXyz()
            val primaries = spec.primaries
            val tf = spec.transferParameters?.let {
                // Compose stores gamma as its own field, while the platform constructor takes it
                // last, after a through f. The seven values are therefore reordered rather than
                // copied by position.
                ColorSpace.Rgb.TransferParameters(it.a, it.b, it.c, it.d, it.e, it.f, it.gamma)
            }
            // A parametric curve is carried over as parameters. Without one, the space's own OETF
            // and EOTF are wrapped as function objects, and its min and max range is passed with
            // them.
            if (tf != null) {
                ColorSpace.Rgb(
                    spec.name,
                    primaries,
                    whitePoint,
                    tf
                )
            } else {
                ColorSpace.Rgb(
                    spec.name,
                    spec.primaries,
                    whitePoint,
                    TransferCurveFunction(spec.oetfOrig, 0),
                    TransferCurveFunction(spec.eotfOrig, 1),
                    spec.min,
                    spec.max
                )
            }
        }
        else -> ColorSpace.get(ColorSpace.Named.SRGB)
    }

    fun fromColorSpace(space: ColorSpace): ComposeColorSpace {
        // Platform spaces are matched by id against each Named constant's ordinal. A named space
        // therefore returns the Compose singleton without its parameters being compared.
        return when (space.id) {
            ColorSpace.Named.SRGB.ordinal -> ColorSpaces.Srgb
            ColorSpace.Named.ACES.ordinal -> ColorSpaces.Aces
            ColorSpace.Named.ACESCG.ordinal -> ColorSpaces.Acescg
            ColorSpace.Named.ADOBE_RGB.ordinal -> ColorSpaces.AdobeRgb
            ColorSpace.Named.BT2020.ordinal -> ColorSpaces.Bt2020
            ColorSpace.Named.BT709.ordinal -> ColorSpaces.Bt709
            ColorSpace.Named.CIE_LAB.ordinal -> ColorSpaces.CieLab
            ColorSpace.Named.CIE_XYZ.ordinal -> ColorSpaces.CieXyz
            ColorSpace.Named.DCI_P3.ordinal -> ColorSpaces.DciP3
            ColorSpace.Named.DISPLAY_P3.ordinal -> ColorSpaces.DisplayP3
            ColorSpace.Named.EXTENDED_SRGB.ordinal -> ColorSpaces.ExtendedSrgb
            ColorSpace.Named.LINEAR_EXTENDED_SRGB.ordinal -> ColorSpaces.LinearExtendedSrgb
            ColorSpace.Named.LINEAR_SRGB.ordinal -> ColorSpaces.LinearSrgb
            ColorSpace.Named.NTSC_1953.ordinal -> ColorSpaces.Ntsc1953
            ColorSpace.Named.PRO_PHOTO_RGB.ordinal -> ColorSpaces.ProPhotoRgb
            ColorSpace.Named.SMPTE_C.ordinal -> ColorSpaces.SmpteC
            else -> {
                if (space is ColorSpace.Rgb) {
                    // This reverses the reordering in toColorSpace: the platform's trailing g
                    // becomes the leading gamma argument of Compose TransferParameters. A null
                    // result marks a non-parametric curve.
                    val tf = space.transferParameters?.let {
                        TransferParameters(it.g, it.a, it.b, it.c, it.d, it.e, it.f)
                    }
                    // Compose Rgb holds a single min and max for all channels, so only channel 0's
                    // range is used. The platform id is passed through unchanged.
                    Rgb(
                        name = space.name,
                        primaries = space.primaries,
                        // A three-component white point is XYZ and is normalized to xy
                        whitePoint = if (space.whitePoint.size == 3) {
                            // Example: XYZ (0.9505, 1.0, 1.089) sums to 3.0395, giving xy of about
                            // (0.3127, 0.3290).
                            val x = space.whitePoint[0]
                            val y = space.whitePoint[1]
                            val sum = x + y + space.whitePoint[2]
                            WhitePoint(x / sum, y / sum)
                        } else {
                            WhitePoint(space.whitePoint[0], space.whitePoint[1])
                        },
                        transform = space.transform,
                        oetf = ColorSpaceComponent(space, 0),
                        eotf = ColorSpaceComponent(space, 1),
                        min = space.getMinValue(0),
                        max = space.getMaxValue(0),
                        transferParameters = tf,
                        id = space.id
                    )
                } else {
                    // Non-RGB platform spaces outside the named list map to sRGB, the same
                    // fallback toColorSpace uses.
                    ColorSpaces.Srgb
                }
            }
        }
    }
}
