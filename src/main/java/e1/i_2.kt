package e1

/** foundation's LazyListScope. */
typealias i_2 = androidx.compose.foundation.lazy.LazyListScope
