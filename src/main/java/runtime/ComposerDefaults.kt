package runtime

/** Composer.Empty under a readable name (see x1.l_2). */
object ComposerDefaults {
    @JvmField val Empty = x1.l_2.a
}
