package runtime

import x1.o_2

/** runtime Updater.set under a readable name (see x1.d_2.S). */
object Updater {
    @JvmStatic
    fun set(setter: Function2<*, *, *>, value: Any?, composer: o_2) = x1.d_2.S(setter, value, composer)
}
