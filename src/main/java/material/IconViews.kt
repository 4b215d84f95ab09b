/*
 * Forwards a Java-called Icon to u1.y3_2.b, reducing the tint to a raw Long first.
 */
package material

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import x1.o_2

/** material3 Icon under a readable name (see u1.y3_2). */
object IconViews {
    /**
     * The composer is already an o_2, so it is not converted. A tint that is neither Color nor
     * Long fails rawColor's cast.
     */
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any, composer: o_2,
             changed: Int, defaults: Int) = u1.y3_2.b(imageVector, contentDescription, modifier, rawColor(tint), composer, changed, defaults)
}
