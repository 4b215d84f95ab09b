package material

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** material3 LocalColorScheme under a readable name (see u1.a1_2). */
object ColorSchemeLocals {
    @JvmField val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = u1.a1_2.a

    /** The same local as app.ui.ScreenBlocks (Java) names it. */
    @JvmField val localColorScheme: ProvidableCompositionLocal<ColorScheme> = u1.a1_2.a
}
