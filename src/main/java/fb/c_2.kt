package fb

/** Shrunk name of `kotlin.jvm.functions.Function1`. */
typealias c_2 = (Any?) -> Any?
