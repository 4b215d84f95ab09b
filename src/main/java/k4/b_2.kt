package k4

/** androidx.core's ContextCompat. */
typealias b_2 = androidx.core.content.ContextCompat
