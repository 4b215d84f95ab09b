@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package a7

import android.content.Intent
import androidx.core.app.TaskStackBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavGraph

/**
 * navigation's NavDeepLinkBuilder, built from a NavController (its constructor is internal: l_2 is
 * a function, not a typealias, which would clash with it); the decompiled navigateUp reads its
 * private fields (b intent, c graph, d_3 destinations) and calls verifyAllDestinations (i()) by
 * reflection; c() = createTaskStackBuilder.
 */
fun l_2(navController: NavController): NavDeepLinkBuilder = NavDeepLinkBuilder(navController)

private fun NavDeepLinkBuilder.field(name: String): Any? =
    NavDeepLinkBuilder::class.java.getDeclaredField(name).apply { isAccessible = true }.get(this)

val NavDeepLinkBuilder.b: Intent get() = field("intent") as Intent

val NavDeepLinkBuilder.c: NavGraph? get() = field("graph") as NavGraph?

val NavDeepLinkBuilder.d_3: Any? get() = field("destinations")

fun NavDeepLinkBuilder.i() {
    NavDeepLinkBuilder::class.java.getDeclaredMethod("verifyAllDestinations").apply { isAccessible = true }.invoke(this)
}

fun NavDeepLinkBuilder.c(): TaskStackBuilder = createTaskStackBuilder()

/** TaskStackBuilder.startActivities. */
fun TaskStackBuilder.c() = startActivities()
