package w2

/** ui-graphics VectorKt: [a] is DefaultFillType (PathFillType.NonZero, raw 0). */
object g0_2 {
    @JvmField val a: Int = 0
}
