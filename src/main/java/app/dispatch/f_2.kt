package app.dispatch

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import x1.o_2

/** Statics merged under one shrunk name. */
object f_2 {
    /**
     * navigation-compose composable$default(builder, route, arguments, enterTransition,
     * exitTransition, content, mask); deepLinks was the default at every call. Mask bits are the
     * real parameters' (0 route, 1 arguments, 2 deepLinks, 3 enter, 4 exit, 5 popEnter, 6 popExit,
     * 7 sizeTransform): the defaults of pop transitions follow enter/exit.
     */
    @JvmStatic
    fun t(
        builder: NavGraphBuilder,
        route: String,
        arguments: List<NamedNavArgument>?,
        enterTransition: (Any?) -> Any?,
        exitTransition: (Any?) -> Any?,
        content: Any,
        mask: Int,
    ) {
        @Suppress("UNCHECKED_CAST")
        val enter = enterTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?
        @Suppress("UNCHECKED_CAST")
        val exit = exitTransition as AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?
        val body: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = o_2.content(content)
        builder.composable(
            route,
            arguments = if (mask and 2 != 0 || arguments == null) emptyList() else arguments,
            enterTransition = enter,
            exitTransition = exit,
            content = body,
        )
    }
}
