package ub

/** kotlinx.coroutines' CoroutineScope (the setup screen's remembered scope). */
typealias c_2 = kotlinx.coroutines.CoroutineScope
