package app.dispatch

import ka.e_2

/** Code sequences the shrunk build outlined into one class. */
object u_2 {
    /** close(), moveTo(x, y), horizontalLineToRelative(dx). */
    @JvmStatic
    fun u(path: e_2, x: Float, y: Float, dx: Float) {
        path.b()
        path.i(x, y)
        path.f(dx)
    }

    /** A toString tail: append(value), append(suffix), toString(). */
    @JvmStatic
    fun m(builder: StringBuilder, value: Int, suffix: String): String = builder.append(value).append(suffix).toString()
}
