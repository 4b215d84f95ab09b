package d

import ka.e_2
import kotlinx.coroutines.CoroutineScope
import x1.o_2
import x1.v_2

/** Code sequences the shrunk build outlined from many places into one class. */
object m_2 {
    /** Ends the current replace group, starts the next one under key and reads its remembered value. */
    @JvmStatic
    fun d(composer: o_2, isNode: Boolean, key: Int): Any? {
        composer.p(isNode)
        composer.R(key)
        return composer.G()
    }

    /** builder + value + end, as text (an outlined toString tail, animation.FlingResult). */
    @JvmStatic
    fun h(builder: StringBuilder, value: Float, end: Char): String = builder.append(value).append(end).toString()

    /** A new path that starts with moveTo(x, y). */
    @JvmStatic
    fun k(x: Float, y: Float): e_2 {
        val path = e_2(1)
        path.i(x, y)
        return path
    }

    /** rememberCoroutineScope's holder, remembered. */
    @JvmStatic
    fun l(scope: CoroutineScope, composer: o_2): v_2 {
        val holder = v_2(scope)
        composer.b0(holder)
        return holder
    }

    /** moveTo(x, y), then horizontalLineToRelative(dx) and verticalLineToRelative(dy). */
    @JvmStatic
    fun o(path: e_2, x: Float, y: Float, dx: Float, dy: Float) {
        path.i(x, y)
        path.f(dx)
        path.n(dy)
    }
}
