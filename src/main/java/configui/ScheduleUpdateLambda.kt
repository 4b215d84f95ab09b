package configui

import com.ixdenor.app.data.model.Horario

/**
 * An edit of a day's schedule (OpeningHoursContentLambda): kind 0 the continuous switch, 1 and 2 the continuous
 * opening and closing (kept in the morning shift), 3 and 4 the morning's, 5 and 6 the afternoon's.
 */
class ScheduleUpdateLambda(private val kind: Int, private val schedule: Horario, private val onChange: (Horario) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val morning = schedule.morningShift
        val afternoon = schedule.afternoonShift
        onChange(
            when (kind) {
                0 -> schedule.copy(isContinuous = value as Boolean)
                1, 3 -> schedule.copy(morningShift = morning.copy(openTime = value as String))
                2, 4 -> schedule.copy(morningShift = morning.copy(closeTime = value as String))
                5 -> schedule.copy(afternoonShift = afternoon.copy(openTime = value as String))
                else -> schedule.copy(afternoonShift = afternoon.copy(closeTime = value as String))
            }
        )
    }
}
