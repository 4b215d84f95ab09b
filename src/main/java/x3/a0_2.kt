package x3

/** compose ui-text's TextFieldValue. */
typealias a0_2 = androidx.compose.ui.text.input.TextFieldValue
