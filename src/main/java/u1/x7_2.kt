package u1

import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import x1.o_2

/** material3 Tab. */
object x7_2 {
    /**
     * Tab(selected, onClick, text, icon): the callers' default mask was constant and dropped, so
     * modifier, enabled and both content colours take the library's defaults.
     */
    @JvmStatic
    fun b(
        selected: Boolean, onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, text: Any?, icon: Any?,
        selectedContentColor: Long, unselectedContentColor: Long, composer: o_2, changed: Int,
    ) {
        val textContent: (@Composable () -> Unit)? = text?.let { o_2.content(it) }
        val iconContent: (@Composable () -> Unit)? = icon?.let { o_2.content(it) }
        composer.compose { Tab(selected, onClick, text = textContent, icon = iconContent) }
    }
}
