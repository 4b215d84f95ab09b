package com.ixdenor.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The start path: MainActivity opens on the language picker; once a language is picked, the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    @After
    fun tearDown() = resetProcessState()

    @Test
    fun startsOnTheLanguagePickerThenShowsSignIn() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        assertTrue(texts(controller.get()).toString(), "Elegí tu idioma / Choose your language" in texts(controller.get()))

        click(controller.get(), "Español")
        settle()
        // Picking a language recreates the activity in it; the controller holds the new one.
        assertTrue(texts(controller.get()).toString(), "Iniciar sesión con Google" in texts(controller.get()))
    }

    private fun settle() = repeat(10) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(50)
    }

    private fun root(activity: Activity): SemanticsNode {
        fun find(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }

    private fun texts(activity: Activity) = root(activity).texts()

    /** Clicks, as a user would, the clickable element that shows [text]. */
    private fun click(activity: Activity, text: String) {
        fun find(node: SemanticsNode): SemanticsNode? =
            node.children.firstNotNullOfOrNull(::find)
                ?: node.takeIf { SemanticsActions.OnClick in it.config && text in it.texts() }
        find(root(activity))!!.config[SemanticsActions.OnClick].action!!.invoke()
    }
}
