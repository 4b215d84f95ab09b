/*
 * Emits nothing; only calls composer.L() when the 0x81-masked flags equal 128 and composer.x() is
 * true.
 */
package app.professionals

import x1.o_2

object EmptyItemsContent : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        val composer = p3 as o_2
        val changed = (p4 as Number).toInt()
        if ((changed and 0x81) == 128 && composer.x()) {
            composer.L()
        }
        return Unit
    }
}
