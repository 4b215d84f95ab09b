package y0

/** foundation ScrollState (rememberScrollState's value, r1.e_2.l). */
typealias d1_2 = androidx.compose.foundation.ScrollState
