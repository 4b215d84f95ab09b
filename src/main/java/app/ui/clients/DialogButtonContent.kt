/*
 * Supplies the composable content of dialog buttons as three-argument functions, where each
 * instance draws one label string through k8_2.b, picked by kind. The companion holds one shared
 * instance per kind, so callers pass confirmLabel, saveLabel, cancelLabel or dismissLabel rather
 * than building new ones. Kinds 2 and 3 share the else branch and draw the same cancel text.
 */
package app.ui.clients

import com.ixdenor.app.R
import u1.k8_2
import x1.o_2

/** Textos de los botones de diálogo: confirmar (0), guardar (1) y cancelar (2 y 3). */
class DialogButtonContent(private val kind: Int) : fb.f_2 {
    /**
     * Only p2 and p3 are read: p2 must be an o_2 and p3 a Number, or the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (kind) {
        0 -> {
            val composer = p2 as o_2
            val bits = (p3 as Number).toInt()
            // Worked case: bits 0x10 masks to 0x10, so the label is drawn only when composer.x()
            // is false, and composer.L() runs otherwise. Bits 0x11 or 0 mask to something other
            // than 0x10 and always draw.
            if ((bits and 0x11) != 0x10 || !composer.x()) {
                k8_2.b(
                    d0.e_2.I(R.string.clients_sync_code_dialog_confirm_button, composer),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            } else {
                composer.L()
            }
            Unit
        }

        // Same drawing path as kind 0, with the save string.
        1 -> {
            val composer = p2 as o_2
            val bits = (p3 as Number).toInt()
            if ((bits and 0x11) != 0x10 || !composer.x()) {
                k8_2.b(
                    d0.e_2.I(R.string.save, composer),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            } else {
                composer.L()
            }
            Unit
        }

        else -> {
            val composer = p2 as o_2
            val bits = (p3 as Number).toInt()
            if ((bits and 0x11) != 0x10 || !composer.x()) {
                k8_2.b(
                    d0.e_2.I(R.string.cancel, composer),
                    null,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
            } else {
                composer.L()
            }
            Unit
        }
    }

    companion object {
        @JvmField
        val confirmLabel = DialogButtonContent(0)

        @JvmField
        val saveLabel = DialogButtonContent(1)

        @JvmField
        val cancelLabel = DialogButtonContent(2)

        @JvmField
        val dismissLabel = DialogButtonContent(3)
    }
}
