@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** foundation-layout SizeKt: [a] and [b] are its shared fillMaxWidth() and fillMaxSize() elements. */
object c_2 {
    @JvmField val a: FillElement = Modifier.fillMaxWidth() as FillElement
    @JvmField val b: FillElement = Modifier.fillMaxSize() as FillElement

    /** Modifier.height(height). */
    @JvmStatic
    fun c(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    /** Modifier.width(width). */
    @JvmStatic
    fun o(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    /** The same, under the facade name the decompiled Kotlin reads it by (SizeKt.width). */
    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = o(modifier, width)

    /** Modifier.size(size), under the facade name the decompiled Kotlin reads it by (SizeKt.size). */
    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = k(modifier, size)

    /** Modifier.size(size). */
    @JvmStatic
    fun k(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    /** Modifier.heightIn(min, max). */
    @JvmStatic
    fun e(modifier: Modifier, min: Float, max: Float, defaults: Int): Modifier =
        modifier.heightIn(if (defaults and 1 != 0) Dp.Unspecified else Dp(min), if (defaults and 2 != 0) Dp.Unspecified else Dp(max))

    /** SizeKt's FillWholeMaxSize (the shared fillMaxSize() element, [b]), as the decompiled Kotlin reads it. */
    @JvmField val FillWholeMaxSize: FillElement = b

    /** Modifier.height(height) with the height as a whole number, as the decompiled Kotlin passes it (SizeKt.height). */
    @JvmStatic
    fun height(modifier: Modifier, height: Int): Modifier = c(modifier, height.toFloat())

    /** Modifier.widthIn(max = maxWidth) on the empty Modifier (the quick sale's bounded column). */
    @JvmStatic
    fun p(maxWidth: Float): Modifier = Modifier.widthIn(max = Dp(maxWidth))
}
