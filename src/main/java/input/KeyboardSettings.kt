package input

import androidx.compose.foundation.text.KeyboardOptions

/** foundation's KeyboardOptions(keyboardType = ...) under a readable name (see k1.p0_2). */
fun KeyboardSettings(keyboardType: Int, mask: Int): KeyboardOptions = k1.p0_2(keyboardType, mask)
