package nb

/** stdlib StringsKt functions under their shrunk names. */
object j {
    /** text.take(n). */
    @JvmStatic
    fun C0(n: Int, text: String): String = text.take(n)
}
