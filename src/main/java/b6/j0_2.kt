package b6

import android.app.Activity
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

/** navigation's NavHostController. */
typealias j0_2 = androidx.navigation.NavHostController

/*
 * NavController members the decompiled navigateUp (NavigationAction kind 9) and the routes' back
 * actions call under shrunk names: o() popBackStack, g() currentDestination, i() graph; the
 * private ones (activity b, deepLinkHandled f, backQueue g, destinationCountOnBackStack h(),
 * getTopGraph k) are read by reflection.
 */
fun NavController.o(): Boolean = popBackStack()

fun NavController.g(): NavDestination? = currentDestination

fun NavController.i(): NavGraph = graph

private fun NavController.field(name: String): Any? =
    NavController::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val NavController.b: Activity? get() = field("activity") as Activity?

val NavController.f: Boolean get() = field("deepLinkHandled") as Boolean

val NavController.g: Any? get() = field("backQueue")

fun NavController.h(): Int =
    NavController::class.java.getDeclaredMethod("getDestinationCountOnBackStack")
        .apply { isAccessible = true }.invoke(this) as Int

fun NavController.k(backQueue: Any?): NavGraph =
    NavController::class.java.getDeclaredMethod("getTopGraph", kotlin.collections.ArrayDeque::class.java)
        .apply { isAccessible = true }.invoke(this, backQueue) as NavGraph

/** NavController statics under the controller's shrunk name (a typealias cannot carry them). */
object NavCalls {
    /** navigate$default(controller, route, navOptions, navigatorExtras, mask): bit 1 drops the options. */
    @JvmStatic
    fun n(navController: NavController, route: String, navOptions: NavOptions?, mask: Int) {
        navController.navigate(route, if (mask and 2 != 0) null else navOptions, null)
    }

    /** findDestinationComprehensive: the destination [id] within [graph] (the graph itself, or a child). */
    @JvmStatic
    fun e(id: Int, graph: NavDestination, matchingDest: NavDestination?, searchChildren: Boolean): NavDestination? {
        if (graph.id == id && (matchingDest == null || graph == matchingDest)) return graph
        val current = graph as? NavGraph ?: graph.parent!!
        return current.findNodeComprehensive(id, current, searchChildren, matchingDest)
    }

}
