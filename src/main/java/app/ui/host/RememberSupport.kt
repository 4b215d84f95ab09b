package app.ui.host

import ka.e_2

/** Code the shrunk build outlined into this class. */
object RememberSupport {
    /** A new path that starts with moveTo(x, y) (the same outline as d.m_2.k). */
    @JvmStatic
    fun moveTo(x: Float, y: Float): e_2 = d.m_2.k(x, y)
}
