package j2

/** ui Alignment under its own name in j2 (Alignment.Center, Alignment.CenterHorizontally ...). */
typealias Alignment = androidx.compose.ui.Alignment
