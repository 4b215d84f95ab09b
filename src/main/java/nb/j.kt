package nb

/** kotlin.text's StringsKt functions under their shrunk names. */
object j {
    /** isBlank(). */
    @JvmStatic
    fun p0(text: CharSequence): Boolean = text.isBlank()

    /** split(vararg delimiters) with the defaults (ignoreCase false, no limit). */
    @JvmStatic
    fun x0(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)

    /** text.take(n). */
    @JvmStatic
    fun C0(n: Int, text: String): String = text.take(n)

    /** trim() of a CharSequence. */
    @JvmStatic
    fun D0(text: CharSequence): CharSequence = text.trim()
}
