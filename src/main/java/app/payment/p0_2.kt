package app.payment

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * foundation's KeyboardOptions(keyboardType = ...) as the decompiled code builds it: the raw keyboard
 * type (6 = Email), then the default mask (every other parameter keeps its default).
 */
fun p0_2(keyboardType: Int, mask: Int): KeyboardOptions =
    KeyboardOptions(keyboardType = keyboardTypes.first { it.hashCode() == keyboardType })

private val keyboardTypes = with(KeyboardType) {
    listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal)
}
