package app.ui.payment

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.text.AnnotatedString
import app.coroutines3.FirebaseManager
import app.preferences.UserPreferences
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.messaging.FirebaseMessaging
import com.ixdenor.app.app
import com.ixdenor.app.findNode
import com.ixdenor.app.googleIdToken
import com.ixdenor.app.pauseFrames
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import com.ixdenor.app.semanticsRoot
import com.ixdenor.app.settle
import com.ixdenor.app.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import servers.PaymentsApiServer

/**
 * The licence and payment gate as the app root hands it its states: a signed-in account, the
 * paywall, the trial's access check and the device licence check.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentGateContentTest {
    private val email = "sol@example.com"
    private val licence = FirebaseManager.adminFirestore.collection("licenses").document("sol")

    @Before
    fun setUp() {
        PaymentsApiServer.start()
        PaymentsApiServer.reset()
    }

    @After
    fun tearDown() = resetProcessState()

    /** The salon has paid (MercadoPago's record, as the webhook leaves it in its licence). */
    private fun paid(vararg licenceFields: Pair<String, Any>) {
        licence.set(mapOf("subscriptionStatus" to "authorized", "active" to true) + licenceFields)
    }

    /** The administrator has set up the salon's own Firebase project. */
    private fun salonConfigured() {
        FirebaseManager.adminFirestore.collection("salon_configs").document("sol")
            .set(mapOf("projectId" to "sol-project", "applicationId" to "1:1:android:1", "apiKey" to "key"))
    }

    private fun otherDevices(n: Int) = (1..n).map { mapOf("deviceId" to "other-$it") }

    private lateinit var activity: ComponentActivity

    /** Signs the account in and shows the gate; returns the texts on screen once it settles. */
    private fun gate(): List<String> {
        runApp { app.authRepository.signInWithGoogle(googleIdToken(email), null).getOrThrow() }
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val scope = rememberCoroutineScope()
            val settings = app.settingsRepository.preferences.collectAsState(UserPreferences())
            val content = remember {
                PaymentGateContent(
                    mutableStateOf(false), scope, activity, settings, app.servicesRepository, app,
                    app.settingsRepository, app.database, app.authRepository
                )
            }
            content()
        }
        return settle()
    }

    private fun settle(): List<String> {
        settle(40)
        return root().texts()
    }

    private fun root(): SemanticsNode = semanticsRoot(activity.window.decorView)!!

    private fun node(action: SemanticsPropertyKey<*>, text: String): SemanticsNode = findNode(root(), action, text)!!

    /** Clicks, as a user would, the clickable element that shows [text]. */
    private fun click(text: String) = node(SemanticsActions.OnClick, text).config[SemanticsActions.OnClick].action!!.invoke()

    /** Types [value] into the text field labelled [label]. */
    private fun type(label: String, value: String) =
        node(SemanticsActions.SetText, label).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))

    @Test
    fun unpaidAccountSeesTheSubscriptionOffer() {
        val texts = gate()
        assertTrue(texts.toString(), "Suscribirme con MercadoPago" in texts)
    }

    @Test
    fun paidSalonWithoutItsDatabaseWaits() {
        paid()
        val texts = gate()
        assertTrue(texts.toString(), "Tu suscripción está activa. Solo falta configurar tu base de datos." in texts)
    }

    @Test
    fun allowedDeviceReachesTheMainScreen() {
        paid()
        salonConfigured()
        val texts = gate()
        // A new account's user document names its salon (the account's own), so the main screen follows:
        // the home with its quick actions.
        assertTrue(texts.toString(), "Próximos turnos" in texts && "Clientes" in texts)
        assertEquals(1, (licence.get().result.get("devices") as List<*>).size)
        // The main screen registered this device's push token for the salon's promotions.
        val tokens = FirebaseManager.adminFirestore.collection("push_tokens").document("sol").collection("tokens").get().result
        assertEquals(listOf(FirebaseMessaging.getInstance().token.result), tokens.documents.map { it.getString("fcmToken") })
    }

    /** The role selection, for an account whose user document names no salon yet; returns that document. */
    private fun roleSelection(): DocumentReference {
        paid()
        salonConfigured()
        val users = FirebaseManager.adminFirestore.collection("users").document("sol")
        users.set(mapOf("email" to email, "name" to "Sol"))
        pauseFrames() // the picked card pulses without end
        gate()
        return users
    }

    @Test
    fun accountWithoutSalonChoosesItsRoleAndNamesTheBusiness() {
        val users = roleSelection()
        click("Dueño")
        settle()
        type("Nombre del negocio", "Peluquería Sol")
        click("Continuar")
        val texts = settle()
        val user = users.get().result
        assertEquals("Dueño", user.getString("role"))
        assertEquals("Peluquería Sol", user.getString("businessName"))
        assertTrue(texts.toString(), "Próximos turnos" in texts)
    }

    @Test
    fun aProfessionalGoesOnToTheHomeWithItsSetupCard() {
        val users = roleSelection()
        click("Profesional")
        settle()
        click("Continuar")
        val texts = settle()
        assertEquals("Profesional", users.get().result.getString("role"))
        assertTrue(texts.toString(), "Registrá a quienes atienden en tu salón" in texts && "Próximos turnos" in texts)
    }

    @Test
    fun deviceLimitReached() {
        paid("devices" to otherDevices(4), "maxDevices" to 4L)
        salonConfigured()
        val texts = gate()
        assertTrue(texts.toString(), texts.any { "Se alcanzó el máximo de 4 dispositivos" in it })
    }

    @Test
    fun blockedLicence() {
        paid("isBlocked" to true)
        salonConfigured()
        val texts = gate()
        assertTrue(texts.toString(), texts.any { "Esta licencia está bloqueada" in it })
    }

    @Test
    fun aLicenceCheckThatFailsLetsTheUserIn() {
        // A licence document the check cannot read (a field of the wrong type) ends in Error.
        paid("isBlocked" to "no")
        salonConfigured()
        val texts = gate()
        assertTrue(texts.toString(), "Próximos turnos" in texts)
        assertEquals(null, licence.get().result.get("devices"))
    }
}
