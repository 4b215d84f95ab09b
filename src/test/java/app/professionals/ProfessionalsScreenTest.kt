/*
 * Drives ProfessionalsScreen in a Robolectric activity for salon1 and checks each change both on
 * screen and in the salon's professionals collection. Helpers act on the Compose semantics tree:
 * click finds a clickable node by label, fillDialog writes into the latest dialog's text fields by
 * position, and waitFor polls the shown texts for up to 8 seconds. The salon id is saved before
 * the screen is composed, so the screen reads salon1's data.
 */
package app.professionals

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ixdenor.app.app
import com.ixdenor.app.openSalon
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.labels
import com.ixdenor.app.nodes
import com.ixdenor.app.runApp
import com.ixdenor.app.semanticsRoot
import com.ixdenor.app.settle
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The professionals screen (the "professionals" route): add, edit and delete, each seen in the list and the salon's data. */
@RunWith(RobolectricTestRunner::class)
class ProfessionalsScreenTest {
    @After
    fun tearDown() = resetProcessState()

    /**
     * Several nodes can match, such as one Editar button per row, so index picks among them in
     * tree order; when nothing matches, the test fails with the label in the message.
     */
    private fun click(view: View, label: String, index: Int = 0) =
        nodes(view).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.labels() }
            .let { if (it.isEmpty()) error("nothing clickable shows $label") else it[index] }
            .config[SemanticsActions.OnClick].action!!()

    /**
     * Only Text values are gathered, not content descriptions, and each string must match exactly
     * when tested with in.
     */
    private fun shown(view: View) = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Waits on wall time, settling between checks, and fails with what is shown if the condition
     * never holds.
     */
    private fun waitFor(view: View, what: (List<String>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 8000
        while (System.currentTimeMillis() < deadline && !what(shown(view))) settle(2)
        assertTrue(shown(view).toString(), what(shown(view)))
    }

    /** Fills the open dialog's fields in order (name, e-mail, phone) and presses its save button. */
    private fun fillDialog(vararg values: String, save: Boolean = true): View {
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        // Text fields are taken in tree order and values fill them by position, so fewer values
        // leave the later fields untouched and an empty string clears a field.
        val fields = nodes(dialog).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        values.forEachIndexed { i, v -> fields[i].config[SemanticsActions.SetText].action!!(AnnotatedString(v)) }
        settle(3)
        if (save) click(dialog, "Guardar")
        settle(5)
        return dialog
    }

    /**
     * Sorted, so the comparisons do not depend on the order in which Firestore returns the
     * documents.
     */
    private fun names(firestore: com.google.firebase.firestore.FirebaseFirestore) = runApp {
        firestore.collection("salon1").document("data").collection("professionals").get().await()
            .documents.map { it.getString("name") }.sorted()
    }

    @Test
    fun ownerAddsEditsAndDeletesProfessionals() {
        runApp { app.settingsRepository.saveSalonId("salon1") }
        val firestore = openSalon()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProfessionalsScreen() }
        settle(10)
        val view = activity.window.decorView
        // The empty-list message confirms that the first load finished with no professionals.
        waitFor(view) { "No hay profesionales disponibles" in it }

        click(view, "Agregar profesional")
        settle(3)
        // Juana gets a name and an e-mail, Luis a name only.
        fillDialog("Juana Paz", "juana@example.com")
        waitFor(view) { "Juana Paz" in it && "Email: juana@example.com" in it }
        click(view, "Agregar profesional")
        settle(3)
        fillDialog("Luis Gil")
        waitFor(view) { "Luis Gil" in it }
        assertEquals(listOf("Juana Paz", "Luis Gil"), names(firestore))

        // Index 1 is Luis Gil's row, the second in the list.
        click(view, "Editar", index = 1)
        settle(3)
        // Changes the name, clears the e-mail and sets the phone.
        fillDialog("Luis Gil Ruiz", "", "1155")
        waitFor(view) { "Luis Gil Ruiz" in it && "Teléfono: 1155" in it }
        assertEquals(listOf("Juana Paz", "Luis Gil Ruiz"), names(firestore))

        // Deletes Juana's row with no confirmation step.
        click(view, "Eliminar", index = 0)
        waitFor(view) { "Juana Paz" !in it }
        assertEquals(listOf("Luis Gil Ruiz"), names(firestore))
    }

    @Test
    fun saveStaysDisabledWithoutAName() {
        runApp { app.settingsRepository.saveSalonId("salon1") }
        openSalon()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ProfessionalsScreen() }
        settle(10)
        click(activity.window.decorView, "Agregar profesional")
        settle(3)
        // A name made only of spaces is left unsaved, since save = false.
        val dialog = fillDialog("   ", "a@b.com", save = false)
        val save = nodes(dialog).first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Guardar" in it.labels() }
        // A disabled button carries the Disabled property.
        assertTrue(save.config.getOrNull(SemanticsProperties.Disabled) != null)
        // The e-mail never reaches the list, so nothing was saved.
        assertFalse(shown(activity.window.decorView).any { "a@b.com" in it })
    }
}
