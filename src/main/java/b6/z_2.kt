/*
 * Builds NavDeepLinkBuilder's private DeepLinkDestination through reflection, opening its (int,
 * Bundle) constructor to pass a destination id and arguments.
 */
package b6

import android.os.Bundle

/** NavDeepLinkBuilder's private DeepLinkDestination(destinationId, arguments). */
typealias z_2 = Any

fun z_2(destinationId: Int, arguments: Bundle?): Any =
    Class.forName("androidx.navigation.NavDeepLinkBuilder\$DeepLinkDestination")
        .getDeclaredConstructor(Int::class.javaPrimitiveType, Bundle::class.java)
        .apply { isAccessible = true }
        .newInstance(destinationId, arguments)
