package com.ixdenor.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import servers.FormspreeServer
import servers.PaymentsApiServer
import servers.ReminderBotServer

/**
 * Start tool, not a test (surefire's default includes skip the name): launches the app's launcher
 * activity under Robolectric, lets it settle, prints the texts on screen and writes a PNG of it to
 * the path in system property `screen` (default target/screen.png). System property `tap` lists, separated by
 * `;`, the texts of the elements to click one after another, as a user would (each followed by a settle and
 * the texts then on screen); the PNG shows the last screen.
 *
 *     mvn -B -q -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dscreen=/tmp/s.png] [-Dtap='Español']
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        // The local stand-ins of the payments API and Formspree, which the app's settings point at.
        PaymentsApiServer.start()
        FormspreeServer.start()
        // The salon's WhatsApp bot (setting app.bot.url) and the phone's calendar provider.
        ReminderBotServer.start()
        registerPhoneCalendar()
        // The host has no framework credential service: Credential Manager goes to the Play services provider,
        // the account picker's stand-in (setting app.signin.account).
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val launcher = context.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        val controller = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity::class.java), launch)
        controller.setup()
        settle(40)
        println("Screen texts: " + texts(controller.get().window.decorView))
        val first = controller.get()
        for (text in System.getProperty("tap", "").split(';').filter { it.isNotBlank() }) {
            // Picking the language recreates the activity, which Robolectric's controller does only while frames
            // advance the clock themselves. Once it is recreated, frames come only as the clock advances (16 ms
            // apart), so a running progress indicator can't hold the looper.
            ShadowChoreographer.setPaused(controller.get() !== first)
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
            clickText(controller.get().window.decorView, text)
            settle(40)
            println("After tapping \"$text\": " + texts(controller.get().window.decorView))
        }
        val view = controller.get().window.decorView
        val file = File(System.getProperty("screen", "target/screen.png"))
        file.absoluteFile.parentFile.mkdirs()
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath} (${view.width}x${view.height})")
    }

    private fun texts(view: View): List<String> = semanticsRoot(view)?.texts().orEmpty()
}
