package fb

/** kotlin.jvm.functions.Function2, taking and returning Any? */
interface e_2 : (Any?, Any?) -> Any?
