package app.calendar

/** The calendar's views, as CalendarViewModel filters by them: every appointment, today, this week, this month. */
enum class CalendarViewMode { ALL, DAY, WEEK, MONTH }
