package fb

/** Shrunk name of `kotlin.jvm.functions.Function3`. */
typealias f_2 = (Any?, Any?, Any?) -> Any?
