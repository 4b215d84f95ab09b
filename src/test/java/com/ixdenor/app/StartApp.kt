package com.ixdenor.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Start tool, not a test (surefire's default includes skip the name): launches the app's launcher
 * activity under Robolectric, lets it settle, prints the texts on screen and writes a PNG of it to
 * the path in system property `screen` (default target/screen.png).
 *
 *     mvn -B -q -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false [-Dscreen=/tmp/s.png]
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val launcher = context.packageManager.resolveActivity(launch, 0)!!.activityInfo.name
        val controller = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity::class.java), launch)
        controller.setup()
        settle()
        val view = controller.get().window.decorView
        println("Screen texts: " + texts(view))
        val file = File(System.getProperty("screen", "target/screen.png"))
        file.absoluteFile.parentFile.mkdirs()
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath} (${view.width}x${view.height})")
    }

    /** Runs the main looper a few times, giving background work (stand-ins, coroutines) time between. */
    private fun settle() {
        repeat(10) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(50)
        }
    }

    private fun texts(view: View): List<String> {
        fun root(v: View): RootForTest? = v as? RootForTest
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
            node.children.forEach(::walk)
        }
        root(view)?.let { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }
}
