package d1

/** foundation-layout Arrangement.Horizontal (d1.j.a = Start). */
typealias b_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
