package tasks

import android.util.Log
import androidx.emoji2.text.DefaultEmojiCompatConfig
import androidx.emoji2.text.EmojiCompat
import app.notification.NotificationService
import java.util.concurrent.ThreadPoolExecutor

/**
 * Runnables the shrunk build merged; only kind 14 is named: emoji2's background load of the emoji
 * font for [loader]'s context (EmojiCompatInitializer's loader), on [executor], which stops after.
 * [callback] (DashboardUiUtils in the decompiled code) has no members left to report to.
 */
class InitTask(val loader: Any?, val callback: Any?, val executor: ThreadPoolExecutor, val kind: Int) : Runnable {
    override fun run() {
        try {
            val config = DefaultEmojiCompatConfig.create((loader as NotificationService).appContext)
                ?: throw RuntimeException("EmojiCompat font provider not available on this device.")
            EmojiCompat.init(config)
        } catch (t: Throwable) {
            Log.w("EmojiCompatInitializer", "Failed to load the emoji font", t)
        } finally {
            executor.shutdown()
        }
    }
}
