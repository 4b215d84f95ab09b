package a0

/** kotlin's String.plus outlined (the label and the amount of the previous days' line). */
object u_2 {
    @JvmStatic
    fun k(first: String, second: String): String = first + second
}
