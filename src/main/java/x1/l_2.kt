package x1

/** Composer.Companion: [a] stands for Composer.Empty, the "nothing remembered yet" marker (see o_2.G). */
object l_2 {
    @JvmField val a = n0_2()
}
