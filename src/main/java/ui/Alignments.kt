package ui

import androidx.compose.ui.Alignment

/** ui Alignment.Companion under a readable name (see j2.b_2). */
object Alignments {
    @JvmField val TopStart: Alignment = Alignment.TopStart
    @JvmField val CenterVertically: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val START: Alignment.Horizontal = Alignment.Start
    @JvmField val CENTER_VERTICALLY: Alignment.Vertical = Alignment.CenterVertically
}
