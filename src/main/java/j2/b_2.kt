package j2

import androidx.compose.ui.Alignment

/** ui Alignment.Companion's alignments under their shrunk field names. */
object b_2 {
    @JvmField val e: Alignment = Alignment.Center
    @JvmField val W: Alignment.Horizontal = Alignment.CenterHorizontally
}
