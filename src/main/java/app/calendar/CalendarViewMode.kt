package app.calendar

import com.ixdenor.app.R

/** The calendar's view modes; [mode] is the string resource of the mode's label in the view-mode menu. */
enum class CalendarViewMode(@JvmField val mode: Int) {
    DAY(R.string.calendar_view_day),
    WEEK(R.string.calendar_view_week),
    MONTH(R.string.calendar_view_month),
    ALL(R.string.calendar_view_all),
}
