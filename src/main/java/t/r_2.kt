package t

/** kotlin.jvm.internal.Intrinsics under its shrunk name: [d] is stringPlus. */
object r_2 {
    @JvmStatic
    fun d(self: String?, other: Any?): String = self + other
}
