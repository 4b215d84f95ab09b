package material

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import x1.o_2

/** material3 ButtonDefaults under a readable name (see u1.z_2). */
object ButtonDefaults {
    /** ButtonDefaults.shape: the filled button's CornerFull token, a CircleShape. */
    @JvmField
    val shape: Shape = CircleShape

    /** ButtonDefaults.buttonColors(containerColor, contentColor). */
    @JvmStatic
    fun buttonColors(containerColor: Long, contentColor: Long, composer: Composer, defaults: Int): ButtonColors =
        u1.z_2.a(containerColor, contentColor, o_2.of(composer), defaults)
}
