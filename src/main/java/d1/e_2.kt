package d1

/** foundation-layout Arrangement.HorizontalOrVertical under its shrunk name. */
typealias e_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
