/*
 * Drives ServicesScreen in a Robolectric activity for salon1. The add button opens the dialog, its
 * first two text fields take the name and the price, and Guardar saves a service that the list
 * must then show. The file keeps its own tree walk, text gathering and settle, and waits up to 5
 * seconds for the new service.
 */
package app.services

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.navigation.compose.rememberNavController
import com.ixdenor.app.app
import com.ixdenor.app.openSalon
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import com.ixdenor.app.semanticsRoot
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The services screen: its add button opens the dialog, whose confirm saves a new service that the list then shows. */
@RunWith(RobolectricTestRunner::class)
class ServicesScreenTest {
    @After
    fun tearDown() {
        // Stops the services repository's listener before the process state is reset.
        app.servicesRepository.stopListening()
        resetProcessState()
    }

    /**
     * Pre-order walk of the whole semantics tree under the view.
     */
    private fun nodes(view: View): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(n: SemanticsNode) { out += n; n.children.forEach(::walk) }
        walk(semanticsRoot(view)!!)
        return out
    }

    /**
     * Gathers text and content descriptions from the node and all its descendants, so a button
     * whose label sits in a child still matches.
     */
    private fun SemanticsNode.texts(): List<String> =
        (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) + children.flatMap { it.texts() }

    /**
     * Twenty rounds of idling the main looper with a short sleep between them, giving background
     * work time to post its results.
     */
    private fun settle() { repeat(20) { ShadowLooper.idleMainLooper(); Thread.sleep(10) } }

    @Test
    fun addButtonSavesANewServiceIntoTheList() {
        runApp { app.settingsRepository.saveSalonId("salon1") }
        openSalon()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ServicesScreen(rememberNavController()) }
        settle()
        val view = activity.window.decorView

        nodes(view).first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Agregar servicio" in it.texts() }
            .config[SemanticsActions.OnClick].action!!()
        settle()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView
        val fields = nodes(dialog).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        // The first field takes the name and the second the price.
        fields[0].config[SemanticsActions.SetText].action!!(AnnotatedString("Tinte"))
        fields[1].config[SemanticsActions.SetText].action!!(AnnotatedString("30"))
        settle()
        nodes(dialog).first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Guardar" in it.texts() }
            .config[SemanticsActions.OnClick].action!!()
        settle()
        val deadline = System.currentTimeMillis() + 5000
        // Polls for up to 5 seconds of wall time until the new service appears.
        while (System.currentTimeMillis() < deadline && nodes(view).none { "Tinte" in it.texts() }) settle()
        // Only Text values, each matched whole, so Tinte must be a text of its own.
        val after = nodes(view).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList() }
        assertTrue(after.toString(), "Tinte" in after)
    }
}
