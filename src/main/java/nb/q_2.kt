package nb

/** kotlin.text's StringsKt (integer conversions) under a shrunk name. */
object q_2 {
    /** toIntOrNull(). */
    @JvmStatic
    fun e0(text: String): Int? = text.toIntOrNull()
}
