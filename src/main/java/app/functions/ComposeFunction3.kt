package app.functions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import x1.o_2

/**
 * A composable body with a RowScope receiver (a button's content), written as a class; to Compose it
 * is the compiled (scope, composer, changed) function.
 */
interface ComposeFunction3 : (Any?, Any?, Any?) -> Any? {
    @Composable
    operator fun invoke(a: RowScope)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        o_2.of(p2 as Composer).compose { invoke(p1 as RowScope) }
        return Unit
    }
}
