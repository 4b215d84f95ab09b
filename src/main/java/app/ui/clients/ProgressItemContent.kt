/*
 * Draws UiComponents.LoadingItem from composer p3 and flags p4, except when flags and 0x81 equal
 * 0x80 and composer.x() holds; then composer.L() runs.
 */
package app.ui.clients

import components.UiComponents
import x1.o_2

object ProgressItemContent : fb.g_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val composer = p3 as o_2
        val flags = (p4 as Number).toInt()
        if ((flags and 0x81) != 0x80 || !composer.x()) {
            UiComponents.LoadingItem(null, 0.0f, composer, 0, 3)
        } else {
            composer.L()
        }
        return Unit
    }
}
