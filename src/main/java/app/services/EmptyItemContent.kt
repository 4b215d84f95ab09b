/*
 * Renders every lazy list item as a vertical divider, whatever its index.
 */
package app.services

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.salon.ui.SalonComposables

internal object EmptyItemContent {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        SalonComposables.VerticalDivider()
    }
}
