package k1

import androidx.compose.foundation.text.KeyboardOptions

/** foundation's KeyboardOptions(keyboardType = ...), as app.payment.p0_2 builds it. */
fun p0_2(keyboardType: Int, mask: Int): KeyboardOptions = app.payment.p0_2(keyboardType, mask)
