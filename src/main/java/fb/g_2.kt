package fb

/** Shrunk name of `kotlin.jvm.functions.Function4`. */
typealias g_2 = (Any?, Any?, Any?, Any?) -> Any?
