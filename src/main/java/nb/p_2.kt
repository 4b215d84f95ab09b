package nb

/** kotlin.text's StringsKt (number conversions) under a shrunk name. */
object p_2 {
    /** toDoubleOrNull(). */
    @JvmStatic
    fun W(text: String): Double? = text.toDoubleOrNull()
}
