package runtime

/** The Composer under a readable name (see x1.o_2). */
typealias ComposerImpl = x1.o_2
