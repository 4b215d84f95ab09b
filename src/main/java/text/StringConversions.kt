package text

/** kotlin-stdlib's String.toDoubleOrNull under the name the decompiled Java calls (StringsKt). */
object StringConversions {
    @JvmStatic
    fun toDoubleOrNull(text: String): Double? = text.toDoubleOrNull()
}
