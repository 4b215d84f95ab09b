/*
 * Renders ConfigurationScreen in a ComponentActivity for a signed-in salon and drives it only
 * through semantics nodes. It sets text through SetText actions, picks the suggested time zone,
 * and clicks the save button found by its icon's description. It then checks the saved message and
 * reads the values back through a new HoursViewModel over a fresh ConfigurationRepositoryImpl.
 * That view model sees them only if they reached the salon's Firestore.
 */
package configui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.google.firebase.auth.FirebaseAuth
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.clickText
import com.ixdenor.app.data.ConfigurationRepositoryImpl
import com.ixdenor.app.data.model.Turno
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.semanticsRoot
import com.ixdenor.app.settle
import com.ixdenor.app.signInToSalon
import com.ixdenor.app.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The "configuration" route: Monday's hours and the time zone edited and saved come back on reload. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "+h4000dp")
class ConfigurationScreenTest {
    @After
    fun tearDown() = resetProcessState()

    /**
     * Flattens the semantics tree depth-first with the root first, so filter and first see every
     * node in screen order.
     */
    private fun nodes(root: SemanticsNode): List<SemanticsNode> = listOf(root) + root.children.flatMap { nodes(it) }

    @Test
    fun mondaysHoursAndTheTimeZoneAreSaved() {
        val salon = signInToSalon("salon1@example.com")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ConfigurationScreen() }
        settle(20)
        val view = activity.window.decorView
        // The first text field is Monday's morning opening time and the second its closing time,
        // as the morningShift assertion below confirms.
        val fields = nodes(semanticsRoot(view)!!).filter { SemanticsActions.SetText in it.config }
        fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString("09:30"))
        settle(3)
        // The tree is read again after each edit instead of reusing fields, since the edit and
        // settle can rebuild the nodes.
        nodes(semanticsRoot(view)!!).filter { SemanticsActions.SetText in it.config }[1]
            .config[SemanticsActions.SetText].action!!(AnnotatedString("19:00"))
        settle(3)
        // Typing "Madrid" into the time zone field offers "Europe/Madrid", which is then clicked
        // to select it.
        nodes(semanticsRoot(view)!!).first { SemanticsActions.SetText in it.config && "Zona horaria" in it.texts() }
            .config[SemanticsActions.SetText].action!!(AnnotatedString("Madrid"))
        settle(3)
        clickText(view, "Europe/Madrid")
        settle(3)
        // The save button shows its icon, described by the save text.
        nodes(semanticsRoot(view)!!).first { n -> SemanticsActions.OnClick in n.config &&
            nodes(n).any { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains("Guardar horarios") == true } }
            .config[SemanticsActions.OnClick].action!!()
        settle(20)
        // The screen must show "Horarios guardados" once the save completes.
        assertTrue("Horarios guardados" in semanticsRoot(view)!!.texts())
        // The reload waits until loading has finished and the user is authenticated. Only then are
        // the saved hours and settings present in the state.
        val reloaded = HoursViewModel(ConfigurationRepositoryImpl(salon, FirebaseAuth.getInstance()), FirebaseAuth.getInstance())
            .getUiState().awaitFirst { !it.isLoading && it.isUserAuthenticated }
        assertEquals(Turno("09:30", "19:00"), reloaded.horarios["monday"]?.morningShift)
        assertEquals("Europe/Madrid", reloaded.settings.timezone)
    }
}
