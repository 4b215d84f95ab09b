/*
 * Adapts a call made with raw colour values, untyped content objects and a defaults mask into a
 * material3 TabRow call. It converts the tabs, indicator and divider content into composable
 * bodies first, outside the composition. Then, inside composer.compose, it takes each parameter
 * from either the library default or the passed value, as the mask bits decide.
 */
package u1

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import x1.bit
import x1.colorOf
import x1.o_2

/** material3 TabRowKt. */
object f8_2 {
    /**
     * TabRow(selectedTabIndex, modifier, containerColor, contentColor, indicator, divider, tabs); where
     * the mask gives the indicator or divider, they take the library's own default bodies.
     */
    @JvmStatic
    fun a(
        selectedTabIndex: Int, modifier: Modifier?, containerColor: Long, contentColor: Long, indicator: Any?,
        divider: Any?, tabs: Any, composer: o_2, changed: Int, defaults: Int,
    ) {
        val tabsBody: @Composable () -> Unit = o_2.content(tabs)
        // With bit 4 set, the indicator draws the secondary indicator under the selected tab only
        // when the index lies inside the positions list. For example, index 3 with three tabs
        // draws no indicator rather than reading past the list.
        val indicatorBody: @Composable (List<TabPosition>) -> Unit =
            if (defaults.bit(4)) {
                { positions ->
                    if (selectedTabIndex < positions.size) {
                        TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[selectedTabIndex]))
                    }
                }
            } else {
                o_2.content(indicator!!)
            }
        // Bit 5 chooses a plain HorizontalDivider. When bit 5 is clear, divider must be non-null.
        val dividerBody: @Composable () -> Unit = if (defaults.bit(5)) ({ HorizontalDivider() }) else o_2.content(divider!!)
        composer.compose {
            TabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = if (defaults.bit(1)) Modifier else modifier!!,
                containerColor = if (defaults.bit(2)) TabRowDefaults.primaryContainerColor else colorOf(containerColor),
                contentColor = if (defaults.bit(3)) TabRowDefaults.primaryContentColor else colorOf(contentColor),
                indicator = indicatorBody,
                divider = dividerBody,
                tabs = tabsBody,
            )
        }
    }
}
