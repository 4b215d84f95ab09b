package b6

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import android.os.Bundle

/** navigation's NavDestination: f = id, b = parent, a(args) = addInDefaultArgs. */
typealias c0_2 = NavDestination

val NavDestination.f: Int get() = id
val NavDestination.b: NavGraph? get() = parent
fun NavDestination.a(args: Bundle?): Bundle? = addInDefaultArgs(args)
