/*
 * Supplies three fixed button contents for the quick-sale dialog, chosen by kind and shared
 * through the companion instances. Kind 0 shows the process-sale label, kind 1 the cancel label,
 * and any other kind an icon, an 8-unit spacer and the scan-barcode label. Each branch casts its
 * own composer and changed flags from the arguments, and every call returns sa.r_2.a.
 */
package app.sale

import com.ixdenor.app.R
import d0.e_2
import j2.n_2
import u1.k8_2
import u1.y3_2
import x1.o_2

class SaleDialogButtons(@JvmField val kind: Int) : fb.f_2 {
    override fun invoke(scope: Any?, composerValue: Any?, changedValue: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = composerValue as o_2
                val changed = (changedValue as Number).toInt()
                // Drawing is skipped only when the changed bits masked with 0x11 equal 16 and
                // composer.x() is true. For example, changed = 16 leads to composer.L(), while
                // changed = 17 masks to 17 and the label is drawn.
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    k8_2.b(e_2.I(R.string.dialog_quick_sale_process_sale_button, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            1 -> {
                val composer = composerValue as o_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    k8_2.b(e_2.I(R.string.cancel, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                val composer = composerValue as o_2
                val changed = (changedValue as Number).toInt()
                if ((changed and 0x11) == 16 && composer.x()) {
                    composer.L()
                } else {
                    y3_2.b(r1.b_2.f(), null, null, 0L, composer, 48, 12)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.o(n_2.a, 8f), composer)
                    k8_2.b(e_2.I(R.string.dialog_quick_sale_scan_barcode_button, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                }
            }
        }
        return sa.r_2.a
    }

    companion object {
        @JvmField val PROCESS_SALE_BUTTON: SaleDialogButtons = SaleDialogButtons(0)
        @JvmField val CANCEL_BUTTON: SaleDialogButtons = SaleDialogButtons(1)
        @JvmField val SCAN_BARCODE_BUTTON: SaleDialogButtons = SaleDialogButtons(2)
    }
}
