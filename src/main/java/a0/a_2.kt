package a0

import app.di.d_2

/**
 * Classes merged under one shrunk name, picked by [kind]. Kind 5: navigation's NavArgumentBuilder
 * (navArgument's receiver); [b] is its argument builder, whose type the block sets.
 */
class a_2(@JvmField val kind: Int) {
    @JvmField
    val b: Any? = if (kind == 5) d_2() else null
}
