/*
 * Composes ChatBotScreen inside a Card, with the title, message and sending flags held in mutable
 * state the test can read. It finds the "Descuento" template chip in the semantics tree and clicks
 * it. It then checks that the chip wrote the promotion's title and the start of its message into
 * those states.
 */
package app.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.Card
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.semanticsRoot
import com.ixdenor.app.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import x1.o_2
import x1.s0_2

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
/** The promotional notification's send card (ChatBotScreen mode 1): a template chip fills the title and message. */
class ChatBotScreenTest {
    @After
    fun tearDown() = resetProcessState()

    /**
     * Flattens the semantics tree depth-first, root included, so a clickable node can be found at
     * any depth.
     */
    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    @Test
    fun templateChipFillsTitleAndMessage() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val title = mutableStateOf("")
        val body = mutableStateOf("")
        val sending = mutableStateOf(false)
        activity.setContent {
            val scope = rememberCoroutineScope()
            // Each state goes to the screen wrapped by s0_2.of, so the screen writes into the same
            // title and body instances the asserts read.
            Card(content = o_2.content(ChatBotScreen("salon1", SnackbarHostState(), scope, s0_2.of(title), s0_2.of(body),
                s0_2.of(sending), s0_2.of(mutableStateOf<String?>(null)), s0_2.of(mutableStateOf(false)), s0_2.of(mutableStateOf<Any>(emptyList<Any>())))))
        }
        // Lets the first composition run before the tree is read.
        ShadowLooper.idleMainLooper()
        val rootNode = semanticsRoot(activity.window.decorView)!!
        val shown = rootNode.texts()
        assertTrue(shown.containsAll(listOf("Nueva Notificación", "Descuento", "Enviar notificación")))
        // The chip is the first node that both has a click action and shows "Descuento" among its
        // texts; first throws if none matches.
        val chip = all(rootNode).first { it.config.getOrNull(SemanticsActions.OnClick) != null && "Descuento" in it.texts() }
        chip.config[SemanticsActions.OnClick].action!!.invoke()
        // Lets the chip's state writes settle before they are asserted.
        ShadowLooper.idleMainLooper()
        assertEquals("🎉 ¡Promoción especial!", title.value)
        assertTrue(body.value.startsWith("Solo por hoy"))
    }
}
