package app.colorspace

/** Colour helpers as the agenda's delete icon (app.calendar.CalendarComposables 2) calls them. */
object ColorUtils {
    /** color.copy(alpha = alpha) (see q2.v_2). */
    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long = q2.v_2.b(alpha, color)
}
