/*
 * Seeds appointments in salon1's Firestore and opens the reconciliation route inside a NavHost
 * whose graph comes from ScreenContent. It drives the charge dialog and the cancel button through
 * the semantics tree. Each result is checked both on screen and in the serviceCharges and turnos
 * documents.
 */
package app.appointments

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.preferences.UserPreferences
import app.ui.navigation.NavigationAction
import com.ixdenor.app.app
import com.ixdenor.app.clickText
import com.ixdenor.app.data.local.professionals.toProfessionalEntity
import com.ixdenor.app.data.model.Professional
import com.ixdenor.app.data.turnos.CrearTurnoRequest
import com.ixdenor.app.data.turnos.TurnosFirestoreRepository
import com.ixdenor.app.findNode
import com.ixdenor.app.pickInMenu
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import com.ixdenor.app.semanticsRoot
import com.ixdenor.app.settle
import com.ixdenor.app.signInToSalon
import com.ixdenor.app.texts
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import navigation.ScreenContent

/**
 * The reconciliation screen (the graph's "reconciliation" route) lists the past week's appointments still scheduled or confirmed, newest first; one is
 * finalized with a charge (refused at price 0), another cancelled, and each leaves the list.
 */
@RunWith(RobolectricTestRunner::class)
class ReconciliationScreenTest {
    /**
     * Milliseconds in one day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    private val day = 86_400_000L

    @After
    fun tearDown() = resetProcessState()

    private fun shown(view: View) = semanticsRoot(view)?.texts().orEmpty()

    /**
     * Polls for up to five seconds with settle(1) between reads. It then asserts the check once
     * more, so that a timeout fails with the shown texts as its message.
     */
    private fun waitFor(view: View, check: (List<String>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!check(shown(view)) && System.currentTimeMillis() < deadline) settle(1)
        assertTrue(shown(view).toString(), check(shown(view)))
    }

    /**
     * findNode gets the SetText action and the field's label; the !! makes the test fail if no
     * such field is found.
     */
    private fun type(dialog: View, label: String, value: String) {
        findNode(semanticsRoot(dialog)!!, SemanticsActions.SetText, label)!!.config[SemanticsActions.SetText].action!!(AnnotatedString(value))
        settle(2)
    }

    @Test
    fun pastAppointmentIsFinalizedWithAChargeAndAnotherCancelled() {
        val salon = signInToSalon("salon1@example.com").collection("salon1").document("data")
        val turnos = TurnosFirestoreRepository()
        val now = System.currentTimeMillis()
        // Every appointment uses professional p1, lasts 60 minutes and has service s1. The
        // non-null crearTurno result is kept as the appointment id.
        fun create(client: String, start: Long) =
            runApp { turnos.crearTurno("salon1", CrearTurnoRequest("p1", "Lucía", client, "600", start, 60, "s1", "Corte")) }!!
        // Four appointments are made: two days old as created, three days old and confirmed, one
        // day old and completed, and ten days old. Only the first two must be listed.
        val eva = create("Eva", now - 2 * day)
        val ana = create("Ana", now - 3 * day).also { runApp { turnos.confirmarTurno("salon1", it) } }
        create("Iris", now - day).also { runApp { turnos.completarTurno("salon1", it) } }
        create("Old", now - 10 * day)
        // Stores professionals p1 and p2 for salon1, so that the dialog can offer a professional
        // other than the appointment's own.
        runApp { app.database.professionalDao().upsertAll(listOf(Professional(id = "p1", name = "Lucía"), Professional(id = "p2", name = "Marta")).map { it.toProfessionalEntity("salon1") }) }

        // Opened as the main screen's graph opens it (navigation.ScreenContent kind 1, NavigationAction kind 4).
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var navController: NavHostController? = null
        // The controller is captured so the test can navigate from outside composition. The
        // ScreenContent result with kind 1 is cast to the builder type that NavHost takes.
        activity.setContent {
            val controller = rememberNavController().also { navController = it }
            @Suppress("UNCHECKED_CAST")
            val graph = ScreenContent(app.settingsRepository, controller, mutableStateOf(UserPreferences(salonId = "salon1")), {}, 1)
                as NavGraphBuilder.() -> Unit
            NavHost(controller, startDestination = routes.DashboardRoute.route, builder = graph)
        }
        settle(2)
        // NavigationAction kind 4 leads from the dashboard start destination to the reconciliation
        // route.
        NavigationAction(navController!!, 4).invoke()
        val view = activity.window.decorView
        waitFor(view) { "Eva" in it && "Ana" in it }
        // Keeps only the four client names, in screen order. Newest first puts the two-day-old
        // appointment before the three-day-old one.
        val names = shown(view).filter { it in listOf("Eva", "Ana", "Iris", "Old") }
        assertEquals(listOf("Eva", "Ana"), names)

        clickText(view, "Finalizar")
        settle(3)
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // The professional field may be a clickable menu or a text field. Either way, it must show
        // the appointment's own professional as prefilled.
        val professional = findNode(semanticsRoot(dialog)!!, SemanticsActions.OnClick, "Profesional")
            ?: findNode(semanticsRoot(dialog)!!, SemanticsActions.SetText, "Profesional")
        assertEquals("Lucía", professional?.config?.getOrNull(SemanticsProperties.EditableText)?.text)
        // A charge of 0 must be refused, so no serviceCharges document exists afterwards.
        type(dialog, "Monto", "0")
        clickText(dialog, "Guardar cobro")
        settle(5)
        assertTrue(runApp { salon.collection("serviceCharges").get().await() }.isEmpty)
        // Charged by another professional, the appointment takes her id with her name.
        pickInMenu(dialog, "Profesional", "Marta")
        settle(2)
        type(dialog, "Monto", "1500")
        clickText(dialog, "Guardar cobro")
        waitFor(view) { "Eva" !in it }
        // Once the appointment leaves the list, exactly one charge exists. It holds the amount,
        // the appointment id and the newly picked professional's name.
        val charge = runApp { salon.collection("serviceCharges").get().await() }.documents.single()
        assertEquals(listOf(1500.0, eva, "Marta"), listOf(charge.getDouble("amount"), charge.getString("appointmentId"), charge.getString("professionalName")))
        val finalized = runApp { salon.collection("turnos").document(eva).get().await() }
        // The finalized appointment is marked completado and takes p2 together with that
        // professional's name.
        assertEquals(listOf("completado", "p2", "Marta"), listOf("estado", "profesional_id", "profesional_nombre").map { finalized.getString(it) })

        // This click is on the main view, where only the three-day-old card remains. Its estado
        // becomes cancelado.
        clickText(view, "Cancelar")
        waitFor(view) { "Ana" !in it }
        assertEquals("cancelado", runApp { salon.collection("turnos").document(ana).get().await() }.getString("estado"))
    }
}
