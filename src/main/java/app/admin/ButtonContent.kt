/*
 * Provides three shared three-argument content lambdas, picked by kind, that each write a fixed
 * Spanish label through k8_2.b, with the third also passing Composables.buttonIcon() to y3_2.b
 * first. Every branch casts arg2 to x1.o_2 and arg3 to a Number used as bit flags, and returns
 * Unit.
 */
package app.admin

import app.ui.Composables
import d1.x0_2
import u1.k8_2
import u1.y3_2

/**
 * kind 0 gives the save label, 1 the cancel label, and any other value the limit label with its
 * icon, so an unexpected kind still yields the third variant.
 */
class ButtonContent(val kind: Int) : Function3<Any?, Any?, Any?, Any> {

    companion object {
        @JvmField
        val SAVE_BUTTON = ButtonContent(0)
        @JvmField
        val CANCEL_BUTTON = ButtonContent(1)
        @JvmField
        val LIMIT_BUTTON = ButtonContent(2)
    }

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        when (kind) {
            0 -> {
                var rowScope = arg1 as x0_2
                var composed = arg2 as x1.o_2
                var bits = (arg3 as Number).toInt()
                // Content is emitted only when bits masked with 17 differ from 16 or composed.x()
                // is false. For example, bits 16 masks to 16 and defers to x(), while bits 17
                // masks to 17 and emits directly. Otherwise composed.L() runs instead.
                if ((bits and 17) != 16 || !composed.x()) {
                    k8_2.b("Guardar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composed, 6, 0, 131070)
                } else {
                    composed.L()
                }
                return Unit
            }
            1 -> {
                var rowScope = arg1 as x0_2
                var composed = arg2 as x1.o_2
                var bits = (arg3 as Number).toInt()
                if ((bits and 17) != 16 || !composed.x()) {
                    k8_2.b("Cancelar", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composed, 6, 0, 131070)
                } else {
                    composed.L()
                }
                return Unit
            }
            else -> {
                var rowScope = arg1 as x0_2
                var composed = arg2 as x1.o_2
                var bits = (arg3 as Number).toInt()
                if ((bits and 17) != 16 || !composed.x()) {
                    var modifier = Composables.buttonIcon()
                    var mod1 = j2.n_2.a
                    var modifier2 = androidx.compose.foundation.layout.c_2.k(mod1, 16f)
                    val composed3 = composed
                    y3_2.b(modifier, null, modifier2, 0L, composed3, 432, 8)
                    d1.c_2.a(androidx.compose.foundation.layout.c_2.o(mod1, 4f), composed)
                    k8_2.b("Límite", null, 0L, Composables.fontSize(12), null, 0L, null, 0L, 0, false, 0, 0, null, composed, 3078, 0, 131062)
                } else {
                    composed.L()
                }
                return Unit
            }
        }
    }
}
