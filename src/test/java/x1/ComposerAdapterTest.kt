/*
 * Composes visitsCard, written in the adapter's call shape with o_2 in place of the Compose
 * composer, then changes the state it reads and checks that the shown text follows. The content
 * lambda CardText and the restart lambda Restart both get the composer as an untyped argument and
 * cast it to o_2. This way the recomposition that the state change triggers runs through the
 * adapter again.
 */
package x1

import android.app.Application
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import f2.g_2
import org.junit.Assert.assertEquals
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.semanticsRoot
import com.ixdenor.app.texts
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import u1.c6_2
import u1.k8_2

/**
 * A composable written the way the decompiled code is (restart group, remembered value, a content
 * lambda through rememberComposableLambda) recomposes through the adapter when a state it reads
 * changes: its restart lambda and its content lambda must both receive the adapter.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ComposerAdapterTest {
    @After
    fun tearDown() = resetProcessState()

    /** Card { Text("Visits: n") }, n read from [visits] in this function's own scope. */
    private fun visitsCard(visits: s0_2<Int>, composer: o_2, changed: Int) {
        composer.T(101)
        // Worked with changed 0: if composer.f(visits) is true, (4 or 0) and 3 is 0 and the else
        // branch runs. If it is false, the result is 2, and composer.x() then decides the branch.
        if (((if (composer.f(visits)) 4 else 2) or changed) and 3 == 2 && composer.x()) {
            composer.L()
        } else {
            var label = composer.G()
            // Visits is assigned and handed to b0 only when G() returns l_2.a; otherwise the
            // returned value is used as the label.
            if (label === l_2.a) {
                label = "Visits"
                composer.b0(label)
            }
            val text = "$label: ${visits.value}"
            c6_2.c(null, null, null, null, null, g_2.b(102, CardText(text), composer), composer, 0, 31)
        }
        // Restart keeps the same visits and the original changed value, and passes changed with
        // its lowest bit set through d_2.W on each restart.
        composer.r()?.d = Restart(visits, changed)
    }

    private class CardText(val text: String) : (Any?, Any?, Any?) -> Any? {
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
            k8_2.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer as o_2, 0, 0, 131070)
            return Unit
        }
    }

    private inner class Restart(val visits: s0_2<Int>, val changed: Int) : (Any?, Any?) -> Any? {
        override fun invoke(composer: Any?, force: Any?): Any? {
            visitsCard(visits, composer as o_2, d_2.W(changed or 1))
            return Unit
        }
    }

    private fun texts(view: View): List<String> = semanticsRoot(view)!!.texts()

    @Test
    fun decompiledComposableRecomposesThroughTheAdapter() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val visits = d_2.L(0, n0_2.f)
        activity.setContent { visitsCard(visits, o_2.of(currentComposer), 0) }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Visits: 0"), texts(activity.window.decorView))

        // Writing the state is the only change, so Visits: 3 can appear only through a
        // recomposition of visitsCard.
        visits.value = 3
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Visits: 3"), texts(activity.window.decorView))
    }
}
