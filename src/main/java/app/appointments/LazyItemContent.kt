/*
 * Lazy-list item content that ignores its index and draws a vertical divider.
 */
package app.appointments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.salon.ui.SalonComposables.VerticalDivider

val LazyItemContent: @Composable LazyItemScope.(Int) -> Unit = {
	VerticalDivider()
}
