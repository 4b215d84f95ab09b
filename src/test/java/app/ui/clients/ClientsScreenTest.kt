/*
 * Drives ClientsScreenContent through its semantics tree and its dialogs, then checks the result
 * both on screen and in the salon's Firestore clients collection. Helpers find clickable nodes by
 * label, type into text fields in the order they appear, and poll the shown texts until a
 * condition holds or 8 seconds pass. Each click and each round of typing is followed by settling,
 * so the next lookup sees the recomposed tree.
 */
package app.ui.clients

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.labels
import com.ixdenor.app.nodes
import com.ixdenor.app.runApp
import com.ixdenor.app.semanticsRoot
import com.ixdenor.app.settle
import com.ixdenor.app.drawFrame
import com.ixdenor.app.signInToSalon
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The clients screen (the "clients" route): add, edit, soft delete and the sync code, each seen on screen and in the salon's data. */
@RunWith(RobolectricTestRunner::class)
class ClientsScreenTest {
    @After
    fun tearDown() = resetProcessState()

    /**
     * Picks the index-th clickable node whose labels contain label, counting in tree order; when
     * there are too few, it fails with every text on screen to help debugging.
     */
    private fun button(view: View, label: String, index: Int = 0) =
        nodes(view).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && label in it.labels() }
            .let { if (it.size <= index) error("nothing clickable shows $label: ${shown(view)}") else it[index] }

    private fun click(view: View, label: String, index: Int = 0) {
        button(view, label, index).config[SemanticsActions.OnClick].action!!()
        settle(5)
    }

    /**
     * Collects every Text value of every node, so one node with several text parts adds several
     * entries.
     */
    private fun shown(view: View) = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun waitFor(view: View, what: (List<String>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 8000
        // Polls by settling and drawing a frame until the condition holds or 8000 ms pass; the
        // final assert then fails with the shown texts as its message.
        while (System.currentTimeMillis() < deadline && !what(shown(view))) { settle(2); drawFrame(view) }
        assertTrue(shown(view).toString(), what(shown(view)))
    }

    /**
     * Returns the decor view of the most recent dialog, so a dialog's fields and buttons are
     * looked up inside it and not on the screen behind it.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    private fun type(view: View, vararg values: String) {
        // Fields are filled by position: the first value goes to the first settable field. Fewer
        // values leave the remaining fields unchanged, and more values than fields throws.
        val fields = nodes(view).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        values.forEachIndexed { i, v -> fields[i].config[SemanticsActions.SetText].action!!(AnnotatedString(v)) }
        settle(3)
    }

    /**
     * Maps each client's name to its active flag; associate keeps only the last document for a
     * repeated name.
     */
    private fun clients(firestore: com.google.firebase.firestore.FirebaseFirestore) = runApp {
        firestore.collection("salon1").document("data").collection("clients").get().await()
            .documents.associate { it.getString("name") to it.getBoolean("active") }
    }

    @Test
    fun addEditAndSoftDeleteClients() {
        val firestore = signInToSalon("salon1@example.com")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ClientsScreenContent() }
        settle(10)
        val view = activity.window.decorView

        click(view, "Agregar cliente")
        type(dialog(), "Ana Ruiz", "")
        // With a name but an empty phone, Guardar carries the Disabled property.
        assertTrue(button(dialog(), "Guardar").config.getOrNull(SemanticsProperties.Disabled) != null)
        type(dialog(), "Ana Ruiz", "600111")
        click(dialog(), "Guardar")
        waitFor(view) { "Ana Ruiz" in it && "600111" in it }
        click(view, "Agregar cliente")
        type(dialog(), "Beto Gil", "600222", "beto@example.com")
        click(dialog(), "Guardar")
        waitFor(view) { "Beto Gil" in it }

        // Index 0 is the first row's edit button, Ana's; only the first field, the name, is
        // retyped.
        click(view, "Editar", index = 0)
        type(dialog(), "Ana María Ruiz")
        click(dialog(), "Guardar")
        waitFor(view) { "Ana María Ruiz" in it && "Ana Ruiz" !in it }

        // Index 1 removes the second row, Beto.
        click(view, "Eliminar", index = 1)
        waitFor(view) { "Beto Gil" !in it }
        // Beto's document remains, with active set to false, so the delete only hides the client.
        assertEquals(mapOf("Ana María Ruiz" to true, "Beto Gil" to false), clients(firestore))
    }

    @Test
    fun syncRunsOnlyWithTheRightCode() {
        signInToSalon("salon1@example.com")
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ClientsScreenContent() }
        settle(10)
        val view = activity.window.decorView

        click(view, "Sincronizar clientes")
        type(dialog(), "1111")
        click(dialog(), "Sincronizar")
        // A wrong code keeps the dialog open and shows the error in it.
        waitFor(dialog()) { "Código incorrecto." in it }
        type(dialog(), "3421")
        click(dialog(), "Sincronizar")
        // After the correct code the dialog is no longer showing.
        assertTrue(ShadowDialog.getLatestDialog().isShowing.not())
    }
}
