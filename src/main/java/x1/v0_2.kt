package x1

/** MutableFloatState under its shrunk name (what x1.d_2.J makes: a remembered fixed scale). */
typealias v0_2 = androidx.compose.runtime.MutableFloatState
