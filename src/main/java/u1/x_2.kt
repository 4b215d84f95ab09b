/*
 * Forwards a TopAppBar call that carries its composer and flag words to material3's experimental
 * TopAppBar. The title and slots become composable lambdas first. Inside composer.compose, each
 * other argument is either the caller's value or a TopAppBarDefaults value, picked by the defaults
 * bit at its parameter index.
 */
package u1

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import x1.bit
import x1.o_2

/** material3 TopAppBar. */
object x_2 {
    /**
     * TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors):
     * scrollBehavior (7) was dropped (always the default).
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun b(title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
          windowInsets: WindowInsets?, colors: TopAppBarColors?, composer: o_2, changed: Int, defaults: Int) {
        val titleBody: @Composable () -> Unit = o_2.content(title)
        // TopAppBar's slots are non-null, so a navigation icon or actions slot that is defaulted
        // (bits 2 and 3) or null becomes an empty lambda.
        val navigationBody: @Composable () -> Unit = if (defaults.bit(2) || navigationIcon == null) ({}) else o_2.content(navigationIcon)
        val actionsBody: @Composable RowScope.() -> Unit = if (defaults.bit(3) || actions == null) ({}) else o_2.content(actions)
        composer.compose {
            // With a bit clear, a null modifier, insets or colours makes !! throw. expandedHeight
            // arrives as a raw Dp float, so 64f becomes Dp(64f).
            TopAppBar(
                title = titleBody,
                modifier = if (defaults.bit(1)) Modifier else modifier!!,
                navigationIcon = navigationBody,
                actions = actionsBody,
                expandedHeight = if (defaults.bit(4)) TopAppBarDefaults.TopAppBarExpandedHeight else Dp(expandedHeight),
                windowInsets = if (defaults.bit(5)) TopAppBarDefaults.windowInsets else windowInsets!!,
                colors = if (defaults.bit(6)) TopAppBarDefaults.topAppBarColors() else colors!!,
            )
        }
    }
}
