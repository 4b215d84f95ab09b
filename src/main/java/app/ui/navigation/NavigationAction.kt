/*
 * Zero-argument callback that performs one navigation step on a j0_2 controller, chosen by _id.
 * Ids 0 and 5 to 8 call o(), and ids 1 to 4 pass a fixed route name to r1.f_2.k. Ids of 10 and
 * above use NavCalls.n. Id 9 calls o() unless h() equals 1. In that case it either rebuilds a task
 * at the current destination's parent or replays the deep-link ids stored in the activity intent,
 * through an a7.l_2 builder, then finishes the activity.
 */
package app.ui.navigation

import app.dispatch.v1_2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import b6.a0_2
import b6.c0_2
import b6.f0_2
import b6.j0_2
import b6.z_2
import b6.*
import a7.*
import b6.NavCalls

class NavigationAction(val navController: j0_2, val _id: Int) : () -> Unit {

    operator override fun invoke() {
        when (_id) {
            0 -> navController.o()
            1 -> r1.f_2.k(navController, "clients")
            2 -> r1.f_2.k(navController, "professionals")
            3 -> r1.f_2.k(navController, "services")
            4 -> r1.f_2.k(navController, "reconciliation")
            5 -> navController.o()
            6 -> navController.o()
            7 -> navController.o()
            8 -> navController.o()
            9 -> {
                // Navigate up; with a single destination left, the task is relaunched on the parent
                val activity: Activity? = navController.b
                // Any count other than 1 takes the else branch at the end and only calls o().
                if (navController.h() == 1) {
                    val extras = activity?.intent?.extras
                    // No deep-link id array in the launching intent: walk upward from the current
                    // destination looking for a parent whose T differs from the id of the level
                    // just left.
                    if (extras?.getIntArray("android-support-nav:controller:deepLinkIds") == null) {
                        val current: c0_2 = navController.g()!!
                        var currentId = current.f
                        var parent: f0_2? = current.b
                        // Each pass moves one level up. If every ancestor's T equals the id below
                        // it, the loop ends and the method returns without building anything.
                        while (parent != null) {
                            if (parent.T != currentId) {
                                val bundle = Bundle()
                                // The launching intent, and any arguments matched from its data
                                // against the controller's graph, are added only when that intent
                                // carries a data URI.
                                if (activity != null && activity.intent != null && activity.intent.data != null) {
                                    bundle.putParcelable("android-support-nav:controller:deepLinkIntent", activity.intent)
                                    val graph: f0_2 = navController.k(navController.g)
                                    val intent = activity.intent
                                    val match: a0_2? = graph.k(v1_2(intent), true, graph)
                                    if (match?.b != null) {
                                        bundle.putAll(match.a.a(match.b))
                                    }
                                }
                                val builder = a7.l_2(navController)
                                val parentId = parent.f
                                // The builder's destination list is cleared so the rebuilt stack
                                // holds only the parent destination with no arguments.
                                val destinations = builder.d_3 as ArrayList<z_2>
                                destinations.clear()
                                destinations.add(z_2(parentId, null))
                                if (builder.c != null) {
                                    builder.i()
                                }
                                (builder.b as Intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle)
                                builder.c().c()
                                // The activity is finished after the builder calls, and the return
                                // keeps control from reaching the deep-link branch below.
                                activity?.finish()
                                return
                            }
                            currentId = parent.f
                            parent = parent.b
                        }
                        return
                    }
                    // Deep-link branch, taken only when the controller's f flag is true. The
                    // non-null assertions hold because the check above already found the id array
                    // in the activity's extras.
                    if (navController.f) {
                        val intent = activity!!.intent
                        val deepLinkExtras = intent.extras!!
                        val ids = deepLinkExtras.getIntArray("android-support-nav:controller:deepLinkIds")!!
                        val idList = ta.k_2.K(ids)
                        val args = deepLinkExtras.getParcelableArrayList<Bundle>("android-support-nav:controller:deepLinkArgs")
                        // The start id is taken from idList; if it resolves to a graph (f0_2), it
                        // is replaced by the f of g_2.a applied to that graph.
                        var destinationId = (ta.r_2.H(idList) as Number).toInt()
                        if (args != null) {
                            ta.r_2.H(args)
                        }
                        if (!idList.isEmpty()) {
                            val graph = navController.i()
                            var index = 0
                            val destination = NavCalls.e(destinationId, graph, null, false)
                            if (destination is f0_2) {
                                destinationId = b6.g_2.a(destination).f
                            }
                            val current = navController.g()
                            // The task is rebuilt only when that id equals the current
                            // destination's f; otherwise the action does nothing.
                            if (current != null && destinationId == current.f) {
                                val builder = a7.l_2(navController)
                                // The new extras start with the launching intent under the
                                // deepLinkIntent key, then merge any deepLinkExtras bundle already
                                // stored in that intent.
                                val bundle = a3.c_2.o(sa.j("android-support-nav:controller:deepLinkIntent", intent))
                                val extrasBundle = deepLinkExtras.getBundle("android-support-nav:controller:deepLinkExtras")
                                if (extrasBundle != null) {
                                    bundle.putAll(extrasBundle)
                                }
                                (builder.b as Intent).putExtra("android-support-nav:controller:deepLinkExtras", bundle)
                                // Each stored id is appended as a z_2 with the argument bundle at
                                // the same index, or null when no argument list exists. For
                                // example, ids [3, 7] with args [x, y] give z_2(3, x) then z_2(7,
                                // y).
                                for (id in idList) {
                                    val nextIndex = index + 1
                                    if (index < 0) {
                                        ta.m_2.A()
                                    }
                                    val idArgs: Bundle? = if (args != null) args.get(index) else null
                                    (builder.d_3 as ArrayList<z_2>).add(z_2((id as Number).toInt(), idArgs))
                                    if (builder.c != null) {
                                        builder.i()
                                    }
                                    index = nextIndex
                                }
                                builder.c().c()
                                activity.finish()
                            }
                        }
                    }
                } else {
                    navController.o()
                }
            }
            // Id 10 goes to "configuration", and every id of 11 or more goes to "admin_panel".
            10 -> NavCalls.n(navController, "configuration", null, 6)
            else -> NavCalls.n(navController, "admin_panel", null, 6)
        }
    }
}
