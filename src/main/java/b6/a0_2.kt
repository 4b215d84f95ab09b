/*
 * Exposes a deep-link match's destination and arguments under short property names.
 */
package b6

import android.os.Bundle
import androidx.navigation.NavDestination

/** NavDestination.DeepLinkMatch: a = destination, b = matchingArgs. */
typealias a0_2 = NavDestination.DeepLinkMatch

val NavDestination.DeepLinkMatch.a: NavDestination get() = destination
/**
 * The arguments may be null.
 */
val NavDestination.DeepLinkMatch.b: Bundle? get() = matchingArgs
