package sa

/** Shrunk name of `kotlin.Unit`: [a] is the Unit value. */
object r_2 {
    @JvmField
    val a: Unit = Unit
}
