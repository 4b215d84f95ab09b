/*
 * Composable text that picks the collector's active or inactive style by isActive and draws title
 * with it through y3_2.b.
 */
package app.ui.navigation

import u1.y3_2
import w2.f_2
import x1.o_2

internal class ThemedTextContent(
    val isActive: Boolean,
    val styles: ActiveProfessionalsCollector,
    val title: String
) : (o_2, Int) -> Unit {
    operator override fun invoke(p1: o_2, p2: Int) {
        // Skip recomposition when nothing changed
        if ((p2 and 3) == 2 && p1.x()) {
            p1.L()
        } else {
            // If the chosen style is null, the !! below throws NullPointerException.
            val s: f_2? = if (isActive) styles.activeStyle else styles.inactiveStyle
            y3_2.b(s!!, title, null, 0L, p1, 0, 12)
        }
    }
}
