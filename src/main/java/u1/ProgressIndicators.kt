/*
 * Lets code that holds a runtime Composer call the circular progress indicator through a
 * descriptive static method.
 */
package u1

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import x1.o_2

/** material3 CircularProgressIndicator under a readable name (see u1.y5_2). */
object ProgressIndicators {
    /**
     * Every argument passes through unchanged except the composer, which is wrapped with o_2.of.
     */
    @JvmStatic
    fun CircularProgressIndicator(
        modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, composer: Composer,
        changed: Int, defaults: Int,
    ) = y5_2.a(modifier, color, strokeWidth, trackColor, strokeCap, o_2.of(composer), changed, defaults)
}
