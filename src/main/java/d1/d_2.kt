package d1

/** foundation-layout Arrangement.Vertical under its shrunk name. */
typealias d_2 = androidx.compose.foundation.layout.Arrangement.Vertical
