package d1

import androidx.compose.foundation.layout.Arrangement

/** foundation-layout Arrangement's arrangements under their shrunk field names. */
object j {
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
}
