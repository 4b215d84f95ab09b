package d1

import androidx.compose.foundation.layout.Arrangement

/** foundation-layout Arrangement under a readable name: vertical = a Column's default (Top). */
object Arrangements {
    @JvmField val vertical: Arrangement.Vertical = Arrangement.Top
}
