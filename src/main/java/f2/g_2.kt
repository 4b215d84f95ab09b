package f2

import x1.l_2
import x1.o_2

object g_2 {
    /** rememberComposableLambda(key, tracked = true, block): remembered once, updated with each new block. */
    @JvmStatic
    fun b(key: Int, block: Any, composer: o_2): b_2 {
        var lambda = composer.G()
        if (lambda === l_2.a) {
            lambda = b_2(key, block, true)
            composer.b0(lambda)
        } else {
            (lambda as b_2).update(block)
        }
        return lambda as b_2
    }
}
