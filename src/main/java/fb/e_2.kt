package fb

/** Shrunk name of `kotlin.jvm.functions.Function2`. */
typealias e_2 = (Any?, Any?) -> Any?
