package t

/** kotlin.jvm.internal.Intrinsics under its shrunk name: [d] is stringPlus. */
object r_2 {
    @JvmStatic
    fun d(self: String?, other: Any?): String = self + other

    /** A toString head: StringBuilder(a).append(b).append(c).append(d).append(e). */
    @JvmStatic
    fun g(a: String, b: Int, c: String, d: Int, e: String): StringBuilder = StringBuilder(a).append(b).append(c).append(d).append(e)

    /** prefix + value + suffix, outlined (the quick sale's stock message). */
    @JvmStatic
    fun c(value: Int, prefix: String, suffix: String): String = prefix + value + suffix
}
