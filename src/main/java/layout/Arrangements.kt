package layout

import androidx.compose.foundation.layout.Arrangement

/** foundation-layout Arrangement under a readable name (see d1.j). */
object Arrangements {
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmField val SPACE_BETWEEN: Arrangement.HorizontalOrVertical = Arrangement.SpaceBetween

    /** Arrangement itself, as ArticleScreenContent2 reads it. */
    val INSTANCE: Arrangement = Arrangement
}
