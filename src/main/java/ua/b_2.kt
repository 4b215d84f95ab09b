package ua

/**
 * kotlin.collections.builders.ListBuilder's state as SetupScreens.build reads it (its fields are
 * private in the library): [b] the length, [c] read-only, [j] checkIsMutable, [d_3] the shared
 * empty builder.
 */
class b_2 {
    @JvmField var b: Int = 0
    @JvmField var c: Boolean = false

    fun j() {
        if (c) throw UnsupportedOperationException()
    }

    companion object {
        @JvmField val d_3 = b_2().also { it.c = true }
    }
}
