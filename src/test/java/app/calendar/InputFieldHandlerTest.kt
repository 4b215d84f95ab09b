/*
 * Feeds typed text and focus changes to InputFieldHandler and checks how it formats a time. With 3
 * it handles typing: "12a" keeps only the digits "12", "0930" becomes "09:30" and is reported, and
 * "25:00" is not reported. With 2 it handles focus: leaving the field with "9:5" pads it to
 * "09:05" and reports that.
 */
package app.calendar

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusState
import org.junit.Assert.assertEquals
import org.junit.Test

class InputFieldHandlerTest {
    /**
     * A minimal FocusState whose focus flags follow the argument; false stands for the field
     * losing focus.
     */
    private fun focus(focused: Boolean) = object : FocusState {
        override val isFocused = focused
        override val hasFocus = focused
        override val isCaptured = false
    }

    @Test
    fun typedTimeIsFormattedAndReported() {
        val reported = mutableListOf<Any?>()
        val text = mutableStateOf<Any?>("")
        val typing = InputFieldHandler({ reported += it }, text, 3)
        typing("12a")
        assertEquals("12", text.value)
        typing("0930")
        assertEquals("09:30", text.value)
        typing("25:00")
        assertEquals(listOf<Any?>("09:30"), reported)

        text.value = "9:5"
        InputFieldHandler({ reported += it }, text, 2)(focus(false))
        assertEquals("09:05", text.value)
        assertEquals("09:05", reported.last())
    }
}
