package pb

/** kotlinx.coroutines' CoroutineScope. */
typealias c0_2 = kotlinx.coroutines.CoroutineScope
