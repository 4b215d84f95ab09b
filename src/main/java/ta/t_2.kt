package ta

/** kotlin.collections' EmptyList: [a] is the instance. */
object t_2 {
    @JvmField
    val a: List<Nothing> = emptyList()
}
