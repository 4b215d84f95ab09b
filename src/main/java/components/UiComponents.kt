package components

import androidx.compose.ui.Modifier
import app.salon.ui.SalonComposables
import com.ixdenor.app.data.model.Horario
import x1.bit
import x1.o_2

/** Shared list pieces under the name the clients list reads them by. */
object UiComponents {
    /** The loading row: SalonComposables.VerticalDivider(modifier, weight) in its decompiled form. */
    @JvmStatic
    fun LoadingItem(modifier: Modifier?, weight: Float, composer: o_2, changed: Int, defaults: Int) =
        composer.compose {
            SalonComposables.VerticalDivider(if (defaults.bit(0)) Modifier else modifier!!, if (defaults.bit(1)) 1f else weight)
        }

    /** A day of the opening-hours list: SalonComposables.DayScheduleRow. */
    @JvmStatic
    fun HorarioRow(day: String, horario: Horario, onChange: fb.c_2, composer: o_2, changed: Int) =
        SalonComposables.DayScheduleRow(day, horario, onChange, composer, changed)
}
