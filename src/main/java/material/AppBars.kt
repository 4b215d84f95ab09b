@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package material

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import x1.o_2

/** material3 TopAppBar under a readable name (see u1.x_2), called with the readable runtime.Composer. */
object AppBars {
    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors). */
    @JvmStatic
    fun TopAppBar(title: Any, modifier: Modifier?, navigationIcon: Any?, actions: Any?, expandedHeight: Float,
                  windowInsets: WindowInsets?, colors: TopAppBarColors?, composer: Composer, changed: Int, defaults: Int) =
        u1.x_2.b(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors?.toReal(),
            o_2.of(composer), changed, defaults)
}
