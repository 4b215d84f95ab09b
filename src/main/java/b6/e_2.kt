@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package b6

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgument

/**
 * navArgument("salonId") { ... }: the name was the same constant at every call (the graph's
 * {salonId} routes, as RouteScreenContent reads it back), so the shrunk constructor takes only the
 * argument.
 */
fun e_2(argument: NavArgument): NamedNavArgument = NamedNavArgument("salonId", argument)
