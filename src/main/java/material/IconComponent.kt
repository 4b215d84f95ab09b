package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import x1.o_2

/** material3 Icon under the name the booking renderers (app.booking.CashRegisterState) call, with the readable runtime.Composer. */
object IconComponent {
    @JvmStatic
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
             changed: Int, defaults: Int) =
        u1.y3_2.b(imageVector, contentDescription, modifier, tint, o_2.of(composer), changed, defaults)

    /** The same Icon under the name the agenda's pieces (app.calendar.CalendarComposables, CalendarButtonLambda) call. */
    @JvmStatic
    fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer,
             changed: Int, defaults: Int) = icon(imageVector, contentDescription, modifier, tint, composer, changed, defaults)
}
