package com.ixdenor.app

import android.app.Activity
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The start path: MainActivity opens on the language picker; once a language is picked, the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class StartPathTest {
    @After
    fun tearDown() = resetProcessState()

    @Test
    fun startsOnTheLanguagePickerThenShowsSignIn() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle(10)
        assertTrue(texts(controller.get()).toString(), "Elegí tu idioma / Choose your language" in texts(controller.get()))

        clickText(controller.get().window.decorView, "Español")
        settle(10)
        // Picking a language recreates the activity in it; the controller holds the new one.
        assertTrue(texts(controller.get()).toString(), "Iniciar sesión con Google" in texts(controller.get()))
    }

    private fun texts(activity: Activity) = semanticsRoot(activity.window.decorView)!!.texts()
}
