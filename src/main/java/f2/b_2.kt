@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package f2

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.ComposableLambdaImpl
import x1.o_2

/**
 * ComposableLambdaImpl under its shrunk name (constructor arguments as the decompiled code passes
 * them: key, block, tracked). The decompiled block is wrapped so that it receives the adapter.
 */
class b_2 private constructor(private val impl: ComposableLambdaImpl) : ComposableLambda by impl {
    constructor(key: Int, block: Any, tracked: Boolean) : this(ComposableLambdaImpl(key, tracked, o_2.wrap(block)))

    fun update(block: Any) = impl.update(o_2.wrap(block))
}
