/*
 * Builds material3 colour schemes from raw Long colours and holds LocalColorScheme for callers
 * that cannot name it. e names 17 slots of lightColorScheme and leaves the other 19 of the 36 to
 * the light baseline. colorScheme passes all 36 positionally, so any parameter added or reordered
 * here must match the ColorScheme constructor exactly, or colours land in the wrong slots. Every
 * Long goes through colorOf before it reaches a Color parameter. The file-wide suppressions are
 * what let it reference LocalColorScheme, which material3 declares internal.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_INTERFACE", "EXPOSED_FUNCTION_RETURN_TYPE")

package u1

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import x1.colorOf

/** material3 ColorSchemeKt. */
object a1_2 {
    @JvmField val a: ProvidableCompositionLocal<ColorScheme> = LocalColorScheme

    /**
     * lightColorScheme with the 17 colours the one call passes (the light baseline's surface #FFFBFE and
     * onSurface #1C1B1F among them); its default mask (-4694000) leaves every other colour at the library default.
     */
    @JvmStatic
    fun e(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, secondary: Long,
        onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long, onTertiary: Long,
        tertiaryContainer: Long, onTertiaryContainer: Long, surface: Long, onSurface: Long, surfaceVariant: Long,
        onSurfaceVariant: Long, error: Long, defaults: Int,
    ): ColorScheme = lightColorScheme(
        primary = colorOf(primary), onPrimary = colorOf(onPrimary), primaryContainer = colorOf(primaryContainer),
        onPrimaryContainer = colorOf(onPrimaryContainer), secondary = colorOf(secondary),
        onSecondary = colorOf(onSecondary), secondaryContainer = colorOf(secondaryContainer),
        onSecondaryContainer = colorOf(onSecondaryContainer), tertiary = colorOf(tertiary),
        onTertiary = colorOf(onTertiary), tertiaryContainer = colorOf(tertiaryContainer),
        onTertiaryContainer = colorOf(onTertiaryContainer), surface = colorOf(surface), onSurface = colorOf(onSurface),
        surfaceVariant = colorOf(surfaceVariant), onSurfaceVariant = colorOf(onSurfaceVariant), error = colorOf(error),
    )

    /** The ColorScheme constructor (Java cannot call it): all 36 colours in declaration order. */
    @JvmStatic
    fun colorScheme(
        primary: Long, onPrimary: Long, primaryContainer: Long, onPrimaryContainer: Long, inversePrimary: Long,
        secondary: Long, onSecondary: Long, secondaryContainer: Long, onSecondaryContainer: Long, tertiary: Long,
        onTertiary: Long, tertiaryContainer: Long, onTertiaryContainer: Long, background: Long, onBackground: Long,
        surface: Long, onSurface: Long, surfaceVariant: Long, onSurfaceVariant: Long, surfaceTint: Long,
        inverseSurface: Long, inverseOnSurface: Long, error: Long, onError: Long, errorContainer: Long,
        onErrorContainer: Long, outline: Long, outlineVariant: Long, scrim: Long, surfaceBright: Long,
        surfaceContainer: Long, surfaceContainerHigh: Long, surfaceContainerHighest: Long, surfaceContainerLow: Long,
        surfaceContainerLowest: Long, surfaceDim: Long,
    ): ColorScheme = ColorScheme(
        colorOf(primary), colorOf(onPrimary), colorOf(primaryContainer), colorOf(onPrimaryContainer),
        colorOf(inversePrimary), colorOf(secondary), colorOf(onSecondary), colorOf(secondaryContainer),
        colorOf(onSecondaryContainer), colorOf(tertiary), colorOf(onTertiary), colorOf(tertiaryContainer),
        colorOf(onTertiaryContainer), colorOf(background), colorOf(onBackground), colorOf(surface),
        colorOf(onSurface), colorOf(surfaceVariant), colorOf(onSurfaceVariant), colorOf(surfaceTint),
        colorOf(inverseSurface), colorOf(inverseOnSurface), colorOf(error), colorOf(onError),
        colorOf(errorContainer), colorOf(onErrorContainer), colorOf(outline), colorOf(outlineVariant),
        colorOf(scrim), colorOf(surfaceBright), colorOf(surfaceContainer), colorOf(surfaceContainerHigh),
        colorOf(surfaceContainerHighest), colorOf(surfaceContainerLow), colorOf(surfaceContainerLowest),
        colorOf(surfaceDim),
    )
}
