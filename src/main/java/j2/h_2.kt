package j2

/** ui Alignment.Vertical. */
typealias h_2 = androidx.compose.ui.Alignment.Vertical
