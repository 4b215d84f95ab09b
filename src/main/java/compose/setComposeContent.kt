/*
 * Wraps a composable lambda as ComposeContent so HostContentUtils can install it on this activity.
 */
package compose

import activity.HostActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.ui.host.HostContentUtils
import content.ComposeContent

/** activity-compose's setContent, through the app's own copy of it (HostContentUtils). */
fun HostActivity.setComposeContent(content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val body = content as (Composer, Int) -> Unit
    // Each invoke passes the composer and changed flags on to the original lambda unchanged.
    HostContentUtils.setComposeContent(this, object : ComposeContent {
        override fun invoke(composer: Composer, changed: Int) = body(composer, changed)
    })
}
