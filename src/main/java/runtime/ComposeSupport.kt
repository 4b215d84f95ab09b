package runtime

import x1.d_2
import x1.o_2

/** Compose runtime helpers under a readable name (see x1.d_2). */
object ComposeSupport {
    /** updateChangedFlags. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = d_2.W(flags)

    /** Updater.set. */
    @JvmStatic
    fun setNodeValue(setter: Function2<*, *, *>, value: Any?, composer: o_2) = d_2.S(setter, value, composer)
}
