package fb

/** Shrunk name of `kotlin.jvm.functions.Function0`. */
typealias a_2 = () -> Unit
