package sa

/** kotlin.Unit, for Java callers */
object r_2 {
    @JvmField
    val a: Unit = Unit
}
