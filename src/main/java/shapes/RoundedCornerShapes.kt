package shapes

import androidx.compose.foundation.shape.RoundedCornerShape

/** foundation RoundedCornerShape(size) under a readable name (see j1.e_2). */
object RoundedCornerShapes {
    @JvmStatic
    fun rounded(size: Float): RoundedCornerShape = j1.e_2.a(size)
}
