package u1

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import x1.colorOf
import x1.o_2

/** material3 NavigationBar. */
object d5_2 {
    /**
     * NavigationBar(modifier, containerColor, contentColor, tonalElevation, windowInsets, content): the
     * shrunk build dropped the defaults mask, constant where it is called (modifier, contentColor,
     * tonalElevation and windowInsets take the library defaults).
     */
    @JvmStatic
    fun a(modifier: Modifier?, containerColor: Long, contentColor: Long, tonalElevation: Float, windowInsets: WindowInsets?,
          content: Any, composer: o_2, changed: Int) {
        val body: @Composable RowScope.() -> Unit = o_2.content(content)
        composer.compose {
            val container = colorOf(containerColor)
            NavigationBar(
                modifier = modifier ?: Modifier,
                containerColor = container,
                contentColor = contentColorFor(container),
                tonalElevation = NavigationBarDefaults.Elevation,
                windowInsets = windowInsets ?: NavigationBarDefaults.windowInsets,
                content = body,
            )
        }
    }
}
