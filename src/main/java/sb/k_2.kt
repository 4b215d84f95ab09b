package sb

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/** kotlinx.coroutines' flowOf(value). */
fun k_2(value: Any?): Flow<Any?> = flowOf(value)
