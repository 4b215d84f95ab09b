package app.functions

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import x1.o_2

/**
 * A lazy list's item body (LazyItemScope, index) written as a class; to Compose it is the compiled
 * (scope, index, composer, changed) function.
 */
interface Function4Like : (Any?, Any?, Any?, Any?) -> Any? {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        o_2.of(p3 as Composer).compose { invoke(p1 as LazyItemScope, p2 as Int) }
        return Unit
    }
}
