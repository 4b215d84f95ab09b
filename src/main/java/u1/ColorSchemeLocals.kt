package u1

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** material3 LocalColorScheme under a readable name (see u1.a1_2.a). */
object ColorSchemeLocals {
    @JvmField val localColorScheme: ProvidableCompositionLocal<ColorScheme> = a1_2.a
}
