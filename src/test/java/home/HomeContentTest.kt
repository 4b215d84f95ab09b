/*
 * Drives the salon's main screen and its dashboard view models under Robolectric for a signed-in
 * salon account. Each test first seeds Firestore appointments or the preferences DataStore, then
 * reads either the composed semantics texts or the view models' state. setUp signs in and writes
 * the user document, mainScreen composes SalonMainScreen in a new activity and returns its texts,
 * and appointment books a visit relative to now. Tests for the professional role store it through
 * a.a_2.r before the screen or view model is built.
 */
package home

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth2.DashboardViewModel
import app.auth2.DashboardViewModelFactory
import app.auth2.ScreenContentLambda
import app.dashboard.SalonDashboardViewModel
import app.dashboard.DashboardViewModelFactory as SalonDashboardViewModelFactory
import androidx.datastore.preferences.core.edit
import app.preferences.PairEmitter
import app.preferences.UserPreferencesStore
import com.ixdenor.app.data.local.professionals.ProfessionalEntity
import com.ixdenor.app.awaitFirst
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import app.coroutines3.FirebaseManager
import app.ui.license.SalonMainScreen
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.app.app
import com.ixdenor.app.clickText
import com.ixdenor.app.findNode
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.turnos.TurnosFirestoreRepository
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import com.ixdenor.app.semanticsRoot
import com.ixdenor.app.settle
import com.ixdenor.app.signInToSalon
import com.ixdenor.app.texts
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The main screen past the gate: the home with its salon's data, its quick actions and the bottom bar. */
@RunWith(RobolectricTestRunner::class)
class HomeContentTest {
    private lateinit var salon: FirebaseFirestore
    private lateinit var activity: ComponentActivity

    @Before
    fun setUp() {
        salon = signInToSalon("ana@example.com")
        // The account's user document, in the admin project (the gate reads it) and in the salon's (the dashboard reads it).
        val user = mapOf("email" to "ana@example.com", "businessName" to "Peluquería Ana")
        listOf(FirebaseManager.adminFirestore, salon).forEach { it.collection("users").document("ana").set(user) }
    }

    @After
    fun tearDown() = resetProcessState()

    /**
     * Intent extras reach the activity, which is how the notification test passes navigate_to. The
     * field is reassigned on each call, so texts() and the clicks read the latest screen.
     */
    private fun mainScreen(intent: Intent = Intent()): List<String> {
        activity = Robolectric.buildActivity(ComponentActivity::class.java, intent).setup().get()
        activity.setContent {
            val factory = DashboardViewModelFactory(app, app.authRepository, app.settingsRepository, app.subscriptionRepository.value)
            SalonMainScreen(viewModel<DashboardViewModel>(factory = factory), app.settingsRepository, {}, app.database)
        }
        return texts()
    }

    private fun texts(): List<String> {
        settle(30)
        return semanticsRoot(activity.window.decorView)!!.texts()
    }

    /**
     * hoursFromNow is turned into milliseconds: 2 gives now plus 7,200,000 ms, and -48 gives two
     * days in the past. An empty professionalId is the default.
     */
    private fun appointment(client: String, hoursFromNow: Int, professionalId: String = "") = runApp {
        TurnosFirestoreRepository().saveAppointment("ana", Appointment(clientName = client, serviceType = "Corte",
            dateTime = Date(System.currentTimeMillis() + hoursFromNow * 3_600_000L), professionalId = professionalId))
    }

    @Test
    fun theHomeListsTheNextAppointmentsAndCountsThePendingOnes() {
        appointment("Lucía", 2)
        appointment("Marcos", 24)
        // Pedro's booking is 48 hours in the past, so it must not be listed among the next
        // appointments. With two future bookings and this past one, the test expects the pending
        // count to read 1.
        appointment("Pedro", -48)
        val texts = mainScreen()
        assertTrue(texts.toString(), "Peluquería Ana" in texts && "Lucía" in texts && "Marcos" in texts)
        assertFalse(texts.toString(), "Pedro" in texts)
        assertTrue(texts.toString(), "Turnos por conciliar: 1" in texts)
    }

    @Test
    fun aQuickActionOpensItsScreenAndTheBottomBarComesBackHome() {
        val home = mainScreen()
        // These are the five bottom bar labels. Servicios, clicked next, is a quick action and not
        // one of them.
        assertTrue(home.toString(), listOf("Inicio", "Agenda", "Caja", "Artículos", "Ajustes").all { it in home })
        clickText(activity.window.decorView, "Servicios")
        // Próximos turnos belongs to the home, so its absence shows the quick action replaced the
        // home content.
        assertFalse("Próximos turnos" in texts())
        clickText(activity.window.decorView, "Inicio")
        val back = texts()
        assertTrue(back.toString(), "Próximos turnos" in back)
    }

    /** Whether the bottom bar shows [label]'s item selected. */
    private fun selected(label: String): Boolean =
        findNode(semanticsRoot(activity.window.decorView)!!, SemanticsActions.OnClick, label)!!.config.getOrNull(SemanticsProperties.Selected) == true

    @Test
    fun anAppointmentNotificationOpensTheAgenda() {
        // The navigate_to extra set to calendar must open the agenda directly, with Agenda
        // selected in the bottom bar instead of Inicio.
        val texts = mainScreen(Intent().putExtra("navigate_to", "calendar"))
        assertFalse(texts.toString(), "Próximos turnos" in texts)
        assertTrue(selected("Agenda") && !selected("Inicio"))
    }

    @Test
    fun theProfessionalSetupSavesTheProfessionalsName() {
        // Stores the professional role with no professional name; the test then waits for the
        // dashboard to show the professional setup.
        runApp { a.a_2.r(app.settingsRepository.dataStore, PairEmitter("Profesional", 1, null, null)) }
        val dashboard = SalonDashboardViewModelFactory(app, app.settingsRepository).create(SalonDashboardViewModel::class.java)
        dashboard.uiState.awaitFirst { it.showProfessionalSetup }
        // The blank name (a single space) is sent first. The assertions require that only the
        // later Lucía ends up saved.
        val save = ScreenContentLambda(dashboard)
        save(" ", "Color")
        save("Lucía", "Color")
        assertEquals("Lucía", app.settingsRepository.preferences.awaitFirst { it.professionalName != null }.professionalName)
        dashboard.uiState.awaitFirst { !it.showProfessionalSetup && !it.professionalSetupInProgress }
        val saved = runApp { dashboard.professionalsRepository.getActiveProfessionals("ana").first() }
        assertEquals(listOf("Lucía"), saved.map { it.name })
    }

    @Test
    fun aProfessionalsHomeKeepsOnlyTheirOwnUpcomingAppointments() {
        runApp {
            a.a_2.r(app.settingsRepository.dataStore, PairEmitter("Profesional", 1, null, null))
            app.settingsRepository.dataStore.edit { it[UserPreferencesStore.professionalNameKey] = "Lucía" }
            // p1 is the local professional record named Lucía, matching the saved name. So Eva's
            // booking (p1) is hers, and Iris's and Olga's (p2) are not.
            app.database.professionalDao().upsertAll(listOf(ProfessionalEntity("p1", "ana", "Lucía", null, null, true, null, Date())))
        }
        appointment("Eva", 2, "p1")
        appointment("Iris", 3, "p2")
        val dashboard = SalonDashboardViewModelFactory(app, app.settingsRepository).create(SalonDashboardViewModel::class.java)
        val listed = mutableSetOf<String>()
        // Samples upcomingAppointments 40 times, settling once between samples, and collects every
        // client name seen. A wrong appointment shown even briefly therefore ends up in listed.
        fun watch() = repeat(40) { settle(1); dashboard.uiState.value.upcomingAppointments.mapTo(listed) { it.clientName } }
        watch()
        // A later change of the salon's appointments reaches the home through the appointments flow.
        appointment("Olga", 4, "p2")
        watch()
        // Only Eva may ever appear; the p2 bookings, including Olga's added after the first watch,
        // must stay filtered out.
        assertEquals(setOf("Eva"), listed)
    }

    @Test
    fun aProfessionalWithoutANameSavesItOnTheHomeCard() {
        runApp { a.a_2.r(app.settingsRepository.dataStore, PairEmitter("Profesional", 1, null, null)) }
        mainScreen()
        clickText(activity.window.decorView, "Registrá a quienes atienden en tu salón")
        settle(10)
        val root = semanticsRoot(activity.window.decorView)!!
        // The text field is found by an empty label, and its SetText action is invoked directly to
        // enter the name.
        findNode(root, SemanticsActions.SetText, "")!!.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Lucía"))
        settle(5)
        clickText(activity.window.decorView, "Registrar")
        val texts = texts()
        assertEquals("Lucía", app.settingsRepository.preferences.awaitFirst { it.professionalName != null }.professionalName)
        assertFalse(texts.toString(), "Registrá a quienes atienden en tu salón" in texts)
    }
}
