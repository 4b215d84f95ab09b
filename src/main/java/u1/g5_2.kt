package u1

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.TextFieldColors
import x1.colorOf
import x1.o_2

/** material3 ExposedDropdownMenuDefaults' text field colours. */
object g5_2 {
    /**
     * outlinedTextFieldColors(focusedBorderColor, focusedLabelColor), the one call form: its mask
     * (2139092991) leaves only bits 11 and 23 clear; the five leading raw colours are placeholders.
     */
    @JvmStatic
    @OptIn(ExperimentalMaterial3Api::class)
    fun c(
        c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, focusedBorderColor: Long, focusedLabelColor: Long,
        composer: o_2, defaults: Int,
    ): TextFieldColors = composer.compose {
        ExposedDropdownMenuDefaults.outlinedTextFieldColors(
            focusedBorderColor = colorOf(focusedBorderColor),
            focusedLabelColor = colorOf(focusedLabelColor),
        )
    }
}
