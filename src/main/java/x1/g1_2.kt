package x1

import androidx.compose.runtime.ScopeUpdateScope

/**
 * The recompose scope endRestartGroup hands back. The decompiled code stores its restart lambda
 * in [d] (a field, as Java writes it); the real scope runs it with the adapter on recomposition.
 */
class g1_2(scope: ScopeUpdateScope) {
    @JvmField var d: fb.e_2? = null

    init {
        scope.updateScope { composer, changed ->
            (d ?: error("Invalid restart scope")).invoke(o_2.of(composer), changed)
        }
    }
}
