package x3

/** compose ui-text's TextFieldValue. */
typealias a0_2 = androidx.compose.ui.text.input.TextFieldValue

/** TextFieldValue's annotatedString under its shrunk field name (its [text] is `.a.a`). */
val a0_2.a: androidx.compose.ui.text.AnnotatedString get() = annotatedString

/** AnnotatedString's text under its shrunk field name. */
val androidx.compose.ui.text.AnnotatedString.a: String get() = text
