/*
 * Checks that InputHandler, built with 1, rejects an input containing a non-digit and keeps the
 * last accepted digits in the state.
 */
package app.admin

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import x1.s0_2

class InputHandlerTest {
    @Test
    fun digitsOnlyFieldKeepsTheLastValidInput() {
        val state = s0_2.of(mutableStateOf<Any?>(""))
        val onChange = InputHandler(state, 1)
        onChange("123")
        onChange("12a")
        assertEquals("123", state.value)
    }
}
