/*
 * Mounts the main screen's navigation graph, built by ScreenContent, in a NavHost on an activity
 * made for each test, then navigates to a bot or promotions route. Tests read the shown texts,
 * click by text, and check the clipboard, the started share chooser, the bot and push test
 * servers, and Firestore. Some cases call PromotionSender, loadDevicesCount and
 * ActivationController directly, without the UI. Each test signs in first, and teardown idles the
 * timers, destroys the activity and resets process state in that order.
 */
package app.ui.whatsapp

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.coroutines3.FirebaseManager
import app.preferences.UserPreferences
import app.preferences.UserPreferencesStore
import com.ixdenor.app.PeluqueriaApplication
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.clickText
import com.ixdenor.app.findNode
import com.ixdenor.app.signInToSalon
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.semanticsRoot
import com.ixdenor.app.settle
import com.ixdenor.app.texts
import app.promotions.DevicesCount
import app.promotions.PromotionSender
import app.promotions.SendResult
import app.promotions.loadDevicesCount
import com.ixdenor.app.runApp
import kotlinx.coroutines.tasks.await
import app.activation.ActivationController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import navigation.ScreenContent
import org.robolectric.shadows.ShadowToast
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import servers.BotApiServer
import com.ixdenor.app.data.reminder.ReminderService
import servers.PushServer

/** The WhatsApp bot's screens and the promotions' send, reached through the main screen's navigation graph. */
@RunWith(RobolectricTestRunner::class)
class WhatsappScreensTest {
    /** The main screen's home (the graph's start) loads the signed-in salon's data. */
    @Before
    fun setUp() {
        // Field initialisers run before this, so the activity already exists when the account
        // signs in.
        signInToSalon("s1@example.com")
    }

    /** The snackbar's and the copied confirmation's timers run out, and the screens go, before the state is reset. */
    @After
    fun tearDown() {
        // Advances the main looper by 10 seconds so pending snackbar and confirmation timers fire.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        // The activity goes through pause, stop and destroy before the reset, so its compositions
        // stop running.
        screen.pause().stop().destroy()
        resetProcessState()
    }

    /**
     * The activity is built and set up when the test instance is constructed.
     */
    private val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    private val activity = screen.get()
    /**
     * Assigned during composition, so it can only be used after open's first settle.
     */
    private lateinit var controller: NavHostController

    private fun open(route: String) {
        activity.setContent {
            val nav = rememberNavController()
            controller = nav
            // ScreenContent's result is cast, unchecked, to the graph builder lambda that NavHost
            // takes.
            @Suppress("UNCHECKED_CAST")
            val graph = ScreenContent((activity.application as PeluqueriaApplication).settingsRepository, nav,
                mutableStateOf(UserPreferences(salonId = "s1")), {}, 1) as NavGraphBuilder.() -> Unit
            NavHost(nav, startDestination = routes.DashboardRoute.route, builder = graph)
        }
        // The first settle runs the composition that assigns controller; navigate would fail
        // before that.
        settle(2)
        controller.navigate(route)
        settle(10)
    }

    private fun shown() = semanticsRoot(activity.window.decorView)!!.texts()
    /**
     * Reads the first item of the primary clip; it throws if nothing has been copied.
     */
    private fun clipboard() = (activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun botLinkIsCopiedWithItsSnackbarAndShared() {
        open("whatsapp_activation/s1")
        assertTrue(shown().contains("https://chat-bot.example/chat/s1"))
        clickText(activity.window.decorView, "Copiar")
        settle(3)
        assertEquals("https://chat-bot.example/chat/s1", clipboard())
        assertTrue(shown().contains("✅ Link copiado"))
        clickText(activity.window.decorView, "Copiar mensaje")
        settle(80) // the link's snackbar first
        assertTrue(clipboard().startsWith("¡Hola! 👋") && "👉 https://chat-bot.example/chat/s1" in clipboard())
        assertTrue(shown().contains("✅ Mensaje copiado - Pegalo en WhatsApp Business"))
        clickText(activity.window.decorView, "Compartir")
        // Compartir starts a chooser whose wrapped intent carries the link as EXTRA_TEXT.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("https://chat-bot.example/chat/s1", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun linkScreenShowsTheSalonsBotAndCopiesItsLink() {
        // The config document is written before the screen opens, so its first load shows this
        // business name.
        FirebaseManager.getSalonFirestoreOrFallback2().collection("s1").document("config").set(mapOf("businessName" to "Salón Ana", "app_download_url" to "https://app.example/get"))
        open("link_whatsapp/s1")
        assertTrue(shown().containsAll(listOf("Salón Ana", "https://bot-service.example/chat/s1")))
        clickText(activity.window.decorView, "Copiar")
        settle(2)
        assertEquals("https://bot-service.example/chat/s1", clipboard())
        assertTrue(shown().contains("✓ Link copiado"))
    }

    @Test
    fun activatingTheBotRecordsItTurnsThePreferenceOnAndOpensTheLinkScreen() {
        BotApiServer.start()
        open("deluxe_plan")
        clickText(activity.window.decorView, "Activar Bot de WhatsApp")
        settle(20)
        // The bot server recorded an activation for salon s1.
        assertTrue("s1" in BotApiServer.activated)
        assertTrue(UserPreferencesStore(activity).preferences.awaitFirst { it.isWhatsappActive }.isWhatsappActive)
        assertEquals("link_whatsapp/{salonId}", controller.currentDestination?.route)
        // The plan screen was removed from the back stack, not just covered.
        assertFalse(controller.currentBackStack.value.any { it.destination.route == "deluxe_plan" })
        // The salon's reminders now go through its bot (the reminder bot stand-in's answer).
        assertEquals("0 recordatorios enviados, 0 fallidos", runApp { ReminderService().sendReminders("s1") }.mensaje)
    }

    @Test
    fun aPromotionGoesToEachRegisteredDeviceAndIntoTheHistory() {
        PushServer.start()
        // Two active tokens and one inactive token, so the screen counts 2 devices and only two
        // deliveries are expected.
        val tokens = FirebaseManager.getAdminFirestore().collection("push_tokens").document("s1").collection("tokens")
        tokens.document("t1").set(mapOf("fcmToken" to "token-1", "active" to true, "source" to "android_app"))
        tokens.document("t2").set(mapOf("fcmToken" to "token-2", "active" to true, "source" to "android_app"))
        tokens.document("t3").set(mapOf("fcmToken" to "token-3", "active" to false, "source" to "android_app"))
        open("promotional_notifications/s1")
        assertTrue(shown().contains("2"))
        val root = { semanticsRoot(activity.window.decorView)!! }
        // With an empty title and message, send stays disabled.
        assertTrue(SemanticsProperties.Disabled in findNode(root(), SemanticsActions.OnClick, "Enviar notificación")!!.config)
        // The template chip fills the title and message, which enables sending.
        clickText(activity.window.decorView, "Descuento")
        settle(1)
        clickText(activity.window.decorView, "Enviar notificación")
        settle(20)
        // The delivery summary appears in a dialog, not on the screen behind it.
        assertTrue(semanticsRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.texts().contains("Entregada a 2 de 2 dispositivos"))
        // Only keys starting with "token-" are compared, so other deliveries on the push server
        // are ignored.
        assertEquals(setOf("token-1", "token-2"), PushServer.delivered.keys.filter { it.startsWith("token-") }.toSet())
        // The history row shows the sent title and a delivered/total count of 2/2.
        assertTrue(shown().contains("🎉 ¡Promoción especial!") && shown().any { it.endsWith("  2/2") })
    }

    @Test
    fun withoutRegisteredDevicesNothingIsSentNorRecorded() {
        // Salon s2 has no registered tokens.
        val result = runApp { PromotionSender("s2", "Título", "Mensaje").invoke(this) }
        assertEquals(SendResult(false, errorMessage = "No hay dispositivos registrados"), result)
        assertEquals(DevicesCount(0, 0, 0), runApp { loadDevicesCount("s2") })
        // A send that found no devices writes no history entry.
        assertTrue(runApp { FirebaseManager.getSalonFirestoreOrFallback2().collection("s2").document("data")
            .collection("promotional_notifications").get().await() }.isEmpty)
    }

    @Test
    fun aRefusedActivationLeavesThePreferenceOffAndSaysSo() {
        BotApiServer.start()
        var activated = false
        // activate runs on the main dispatcher with this activity, and the callback flips
        // activated only if it is called.
        runApp { withContext(Dispatchers.Main) { ActivationController { activated = true }.activate(activity, "", "ana@example.com") } }
        assertFalse(activated)
        assertFalse(runApp { UserPreferencesStore(activity).preferences.first() }.isWhatsappActive)
        assertEquals("No se pudo activar el bot. Intentá de nuevo.", ShadowToast.getTextOfLatestToast())
    }
}
