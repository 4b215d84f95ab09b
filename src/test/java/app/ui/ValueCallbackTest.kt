/*
 * Feeds ValueCallback four strings and checks that only the positive number 12.5 is delivered;
 * "0", "-3" and "abc" deliver nothing.
 */
package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class ValueCallbackTest {
    @Test
    fun numericCallbackDeliversOnlyPositiveNumbers() {
        val received = mutableListOf<Any?>()
        for (text in listOf("12.5", "0", "-3", "abc")) ValueCallback(text) { value: Any? -> received += value }.invoke()
        assertEquals(listOf<Any?>(12.5), received)
    }
}
