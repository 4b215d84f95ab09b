package app.colorspace

import androidx.compose.ui.graphics.Color
import x1.raw

/** ui-graphics Color constants as raw values (ScreenBlocks kind 6, the admin top bar's colours). */
object ColorValues {
    /** Color.White: the admin top bar's navigation icon and title. */
    @JvmField val contentTone: Long = Color.White.raw

    /** Color.Unspecified (16L): the colours topAppBarColors leaves at the default (scrolled container, action icons). */
    @JvmField val accentTone: Long = Color.Unspecified.raw

    /** Color(argb) raw: the agenda's reminders icon and spinner (app.calendar.CalendarComposables 0). */
    @JvmStatic
    fun of(argb: Long): Long = l0_2.d(argb)
}
