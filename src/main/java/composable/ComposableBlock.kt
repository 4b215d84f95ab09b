package composable

import androidx.compose.runtime.internal.ComposableLambda

/** ComposableLambdaImpl as the booking holders (Java) name it: f2.b_2 (key, block, tracked) by delegation. */
class ComposableBlock(key: Int, block: Any, tracked: Boolean) : ComposableLambda by f2.b_2(key, block, tracked)
