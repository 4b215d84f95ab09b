package layout

import androidx.compose.foundation.layout.Arrangement

/** foundation-layout Arrangement under a readable name (see d1.j). */
object Arrangements {
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
}
