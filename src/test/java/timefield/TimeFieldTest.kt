package timefield

import org.junit.Assert.assertEquals
import org.junit.Test

/** A shift time: what may be typed, and what is a time of day. */
class TimeFieldTest {
    @Test
    fun onlyTimesOfDayAreValid() {
        assertEquals(listOf(true, true, true, false, false), listOf("", "9", "09:3", "093a", "09:300").map(::isTimeInput))
        assertEquals(listOf(true, true, false, false, false), listOf("00:00", "23:59", "24:00", "9:30", "12:60").map(::isTimeOfDay))
    }
}
