/*
 * Wraps stringResource, NavHost and LazyColumn as plain functions that take a composer, and holds
 * three icon vectors for reuse. Every composable call runs inside composer.compose. A null
 * modifier for NavHost falls back to the plain Modifier. For LazyColumn, the bits of defaults
 * decide which arguments are replaced by library defaults. The navigation builder and the list
 * content arrive untyped and are cast to their function types before use.
 */
package d0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import x1.bit
import x1.o_2

/** ui StringResources_androidKt and foundation LazyDslKt, merged under one shrunk name. */
object e_2 {
    /** The settings' section icons (Filled.Flaky, Filled.Business, Filled.AdminPanelSettings), built once (material-icons' cache fields). */
    @JvmField var P: androidx.compose.ui.graphics.vector.ImageVector? = null
    /**
     * Starts null, like P, and the same caching rule applies to this field and the next one.
     */
    @JvmField var d_3: androidx.compose.ui.graphics.vector.ImageVector? = null
    @JvmField var c: androidx.compose.ui.graphics.vector.ImageVector? = null

    /** stringResource(id). */
    @JvmStatic
    fun I(id: Int, composer: o_2): String = composer.compose { stringResource(id) }

    /** stringResource(id, formatArgs). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun J(id: Int, formatArgs: Array<Any?>, composer: o_2): String =
        composer.compose { stringResource(id, *(formatArgs as Array<Any>)) }

    /**
     * navigation-compose NavHost(navController, startDestination, modifier, builder): the five nulls
     * between are placeholders of defaulted parameters (alignment, route, transitions).
     */
    @JvmStatic
    fun f(
        navController: NavHostController, startDestination: String, modifier: Modifier?, a: Any?, b: Any?, c: Any?,
        d: Any?, e: Any?, builder: Any, composer: o_2, changed: Int,
    ) {
        // A builder of any other function shape fails here with ClassCastException, before
        // anything is composed.
        @Suppress("UNCHECKED_CAST") val graph = builder as NavGraphBuilder.() -> Unit
        // The five placeholder arguments are never read, so NavHost uses its own defaults for
        // alignment, route and transitions.
        composer.compose { NavHost(navController, startDestination, modifier ?: Modifier, builder = graph) }
    }

    /**
     * LazyColumn(modifier, state, contentPadding, verticalArrangement, horizontalAlignment, flingBehavior,
     * userScrollEnabled, content): reverseLayout (3) was dropped (always false).
     */
    @JvmStatic
    fun c(
        modifier: Modifier?, state: LazyListState?, contentPadding: PaddingValues?,
        verticalArrangement: Arrangement.Vertical?, horizontalAlignment: Alignment.Horizontal?,
        flingBehavior: FlingBehavior?, userScrollEnabled: Boolean, content: Any, composer: o_2, changed: Int,
        defaults: Int,
    ) {
        // The content must be a one-argument function over LazyListScope, and it becomes the
        // list's item DSL.
        @Suppress("UNCHECKED_CAST") val body = content as (LazyListScope) -> Unit
        composer.compose {
            // A set bit n in defaults means parameter n was omitted, so its library default is
            // used. A clear bit means the argument must be non-null, or the !! throws. For
            // example, defaults = 0b11 gives Modifier and a remembered list state, while
            // contentPadding must be passed. rememberLazyListState only enters the composition
            // when bit 1 is set.
            LazyColumn(
                modifier = if (defaults.bit(0)) Modifier else modifier!!,
                state = if (defaults.bit(1)) rememberLazyListState() else state!!,
                contentPadding = if (defaults.bit(2)) PaddingValues(Dp(0f)) else contentPadding!!,
                verticalArrangement = if (defaults.bit(4)) Arrangement.Top else verticalArrangement!!,
                horizontalAlignment = if (defaults.bit(5)) Alignment.Start else horizontalAlignment!!,
                flingBehavior = if (defaults.bit(6)) ScrollableDefaults.flingBehavior() else flingBehavior!!,
                userScrollEnabled = if (defaults.bit(7)) true else userScrollEnabled,
                content = body,
            )
        }
    }
}
