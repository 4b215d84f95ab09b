package app.material

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import androidx.compose.ui.text.TextStyle
import material.ThemeColors

/** The current ThemeColors, as the agenda's delete icon (app.calendar.CalendarComposables 2) reads it. */
object LocalColors {
    @JvmField val key: ProvidableCompositionLocal<ThemeColors> = material.localThemeColors
}

/** The typography's style as the "view all professionals" label (app.calendar.CalendarButtonLambda 1) reads it. */
class TypeScale(typography: androidx.compose.material3.Typography) {
    @JvmField val labelStyle: TextStyle = typography.labelLarge
}

/** The current TypeScale, from material3's LocalTypography. */
object LocalTypeScale {
    @JvmField val key: ProvidableCompositionLocal<TypeScale> = compositionLocalWithComputedDefaultOf { TypeScale(u1.q8_2.a.currentValue) }
}
