/*
 * Lazy-list item content that ignores its scope and index and only draws a vertical divider.
 */
package app.article.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.functions.Function4Like
import app.salon.ui.SalonComposables.VerticalDivider

object LazyItemContent : Function4Like {
    @Composable
    override operator fun invoke(scope: LazyItemScope, index: Int) {
        VerticalDivider()
    }
}
