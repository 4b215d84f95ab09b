package shared

import androidx.compose.ui.graphics.vector.ImageVector

/** Values app.ui.CardContent shares: the Filled.CalendarMonth icon, built once, and Int.sp raw. */
object SharedValues {
    @JvmField var calendarMonth: ImageVector? = null

    @JvmStatic
    fun sp(value: Int): Long = e0.h_2.v(value)
}
