package j2

/** ui Alignment (the 2-D alignments of j2.b_2, e.g. e = Center). */
typealias i_2 = androidx.compose.ui.Alignment
