package com.ixdenor.app

import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.coroutines3.FirebaseManager
import app.coroutines3.SalonFirebaseConfig
import com.google.firebase.FirebaseApp
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.app.data.local.AppDatabase
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The app under test, as Robolectric created it from the manifest. */
val app: PeluqueriaApplication get() = ApplicationProvider.getApplicationContext()

/** A Google ID token (unsigned JWT) naming the account the sign-in stand-in signs in. */
fun googleIdToken(email: String, name: String = "Ana"): String {
    fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    return part("""{"alg":"none"}""") + "." + part("""{"sub":"$email-id","email":"$email","name":"$name"}""") + "."
}

/** Opens the salon's own Firebase project, as the app does once the salon is known. */
fun openSalon(): FirebaseFirestore {
    FirebaseManager.initSalonFirebase(app, SalonFirebaseConfig("salon1", "salon-project", "1:1:android:1", "key", "bucket", 0L))
    return FirebaseManager.getSalonFirestoreOrFallback()
}

/** Signs in through AuthRepository (the app's sign-in path) and opens the salon project. */
fun signInToSalon(email: String): FirebaseFirestore {
    runApp { app.authRepository.signInWithGoogle(googleIdToken(email), null).getOrThrow() }
    return openSalon()
}

/** Runs app code off the main thread while the main looper keeps running, as on a device. */
fun <T> runApp(block: suspend CoroutineScope.() -> T): T {
    val job = CoroutineScope(Dispatchers.IO).async { withTimeout(10_000) { block() } }
    while (!job.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return runBlocking { job.await() }
}

fun <T> Flow<T>.awaitFirst(predicate: (T) -> Boolean): T = runApp { first(predicate) }

/** Runs the main looper [rounds] times, 100 ms of its clock each, giving background work (stand-ins, coroutines) time between. */
fun settle(rounds: Int) = repeat(rounds) {
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
    Thread.sleep(50)
}

/** The first composition in [view]'s tree, or null when nothing is composed there. */
private fun composeRoot(view: View): RootForTest? = view as? RootForTest
    ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

/** The semantics root of the first composition in [view]'s tree, or null when nothing is composed there. */
fun semanticsRoot(view: View): SemanticsNode? = composeRoot(view)?.semanticsOwner?.unmergedRootSemanticsNode

/** The texts this node and its descendants show, in order. */
fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

/** The deepest node under [root] that has [action] and shows a text containing [text]. */
fun findNode(root: SemanticsNode, action: SemanticsPropertyKey<*>, text: String): SemanticsNode? =
    root.children.firstNotNullOfOrNull { findNode(it, action, text) }
        ?: root.takeIf { action in it.config && it.texts().any { t -> text in t } }

/** Clicks, as a user would, the clickable element under [view] that shows [text]. */
fun clickText(view: View, text: String) {
    val node = semanticsRoot(view)?.let { findNode(it, SemanticsActions.OnClick, text) }
        ?: error("Nothing clickable shows \"$text\" on screen")
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/**
 * Robolectric keeps static state between tests: drop the Firebase apps and the shared database. Then the work a test
 * left queued on the main looper runs: Robolectric drops it at the test's end, and a dropped dispatch of Compose's
 * UI dispatcher (one process-wide instance) would leave it waiting for that dispatch in every later test. (The
 * database is dropped, not closed: Room's close deadlocks with a flow's query that is opening it at that moment;
 * each test has its own data directory, so the next test opens a new one.)
 */
fun resetProcessState() {
    FirebaseApp.clearInstancesForTest()
    FirebaseManager::class.java.getDeclaredField("salonFirestore").apply { isAccessible = true }.set(null, null)
    AppDatabase::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, null)
    val dataStore = Class.forName("app.preferences.DataStoreHolderKt").getDeclaredField("dataStore\$delegate")
        .apply { isAccessible = true }.get(null)
    dataStore.javaClass.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(dataStore, null)
    shadowOf(Looper.getMainLooper()).idle()
}

/** Registers the phone calendar's stand-in (stubs/devices) as the content provider of CalendarContract's authority. */
fun registerPhoneCalendar(): devices.PhoneCalendarProvider =
    org.robolectric.Robolectric.setupContentProvider(devices.PhoneCalendarProvider::class.java, android.provider.CalendarContract.AUTHORITY)

/** Clicks, as a user would, the clickable element under [view] whose icon is described by [description]. */
fun clickDescribed(view: View, description: String) {
    fun described(n: SemanticsNode): Boolean =
        description in n.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() || n.children.any(::described)
    fun find(n: SemanticsNode): SemanticsNode? =
        n.children.firstNotNullOfOrNull(::find) ?: n.takeIf { SemanticsActions.OnClick in it.config && described(it) }
    val node = semanticsRoot(view)?.let(::find) ?: error("Nothing clickable is described as \"$description\" on screen")
    node.config[SemanticsActions.OnClick].action!!.invoke()
}

/** Every semantics node under [view]'s Compose root, depth first. */
fun nodes(view: View): List<SemanticsNode> {
    val out = mutableListOf<SemanticsNode>()
    fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
    semanticsRoot(view)?.let(::walk)
    return out
}

/** Texts and icon descriptions under the node. */
fun SemanticsNode.labels(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + children.flatMap { it.labels() }

/**
 * Opens the dropdown under [view] that shows [field] and clicks [option] in its menu, as a user would. The menu is a popup,
 * a window of its own outside the activity's views. While it is open it asks for a frame on every frame (it follows its
 * anchor's place on screen), and Robolectric's vsync, advancing the clock with each frame, would keep the looper's idling
 * from ever ending: vsync is paused meanwhile (frames then come only as settle advances the clock). The click closes the menu.
 */
fun pickInMenu(view: View, field: String, option: String) {
    org.robolectric.shadows.ShadowChoreographer.setPaused(true)
    clickText(view, field)
    settle(3)
    @Suppress("UNCHECKED_CAST")
    val windows = android.view.WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        .get(android.view.WindowManagerGlobal.getInstance()) as List<View>
    val node = windows.reversed().firstNotNullOfOrNull { root -> semanticsRoot(root)?.let { findNode(it, SemanticsActions.OnClick, option) } }
        ?: error("Nothing clickable shows \"$option\" in any window")
    node.config[SemanticsActions.OnClick].action!!.invoke()
    org.robolectric.shadows.ShadowChoreographer.setPaused(false)
}

/**
 * Frames come only as [settle] advances the clock, for a screen that animates without end (the picked role card's
 * pulse): unpaused, Robolectric's vsync runs the next frame at once, and an endless animation asks for one every frame,
 * so idling the looper would never end (as with [pickInMenu]'s popup). Robolectric unpauses it after each test.
 */
fun pauseFrames() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

/**
 * Runs the measure and layout of [view]'s Compose root that a device's draw pass runs. Robolectric's windows have no
 * surface and never draw, while Compose remeasures in its draw pass what only asked to be redrawn (a lazy list whose
 * items changed).
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
fun drawFrame(view: View) {
    composeRoot(view)?.measureAndLayoutForTest()
}
