/*
 * Draws the label of a dialog button: kind 0 shows the save string, any other kind the cancel
 * string, with one shared instance of each in the companion.
 */
package app.professionals

import com.ixdenor.app.R
import d0.e_2
import u1.k8_2
import x1.o_2

class DialogButtonContent(val kind: Int) : (Any?, Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val composer = p2 as o_2
        val changed = (p3 as Number).toInt()
        when (kind) {
            // When the 0x11-masked flags in p3 equal 16 and composer.x() is true, only
            // composer.L() runs and no text is emitted.
            0 -> if ((changed and 0x11) == 16 && composer.x()) {
                composer.L()
            } else {
                k8_2.b(e_2.I(R.string.save, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
            else -> if ((changed and 0x11) == 16 && composer.x()) {
                composer.L()
            } else {
                k8_2.b(e_2.I(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
            }
        }
        return Unit
    }

    companion object {
        @JvmField val saveButton = DialogButtonContent(0)
        @JvmField val cancelButton = DialogButtonContent(1)
    }
}
