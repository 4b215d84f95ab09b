/*
 * Exposes Compose's alignments as fields: two 2-D ones (top-start and centre), then three vertical
 * and three horizontal ones.
 */
package j2

import androidx.compose.ui.Alignment

/** ui Alignment.Companion's alignments under their shrunk field names. */
object b_2 {
    @JvmField val a: Alignment = Alignment.TopStart
    @JvmField val e: Alignment = Alignment.Center
    /**
     * S to U run from top to bottom, and V to X run from start to end.
     */
    @JvmField val S: Alignment.Vertical = Alignment.Top
    @JvmField val T: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val U: Alignment.Vertical = Alignment.Bottom
    @JvmField val V: Alignment.Horizontal = Alignment.Start
    @JvmField val W: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val X: Alignment.Horizontal = Alignment.End
}
