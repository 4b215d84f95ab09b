package sb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** kotlinx.coroutines' combine of two flows; the transform is a suspend lambda class of two arguments. */
@Suppress("UNCHECKED_CAST")
fun f0_2(first: Flow<*>, second: Flow<*>, transform: Any): Flow<Any?> =
    combine(first, second, transform as suspend (Any?, Any?) -> Any?)
