package app.dispatch

import android.util.Log

object ErrorLogger {
    /** Log.e(tag, prefix + message) */
    @JvmStatic
    fun logError(prefix: String, message: String?, tag: String) {
        Log.e(tag, prefix + message)
    }

    /** Log.e(tag, prefix + message), as FCM token saving calls it. */
    @JvmStatic
    fun log(prefix: String, message: String?, tag: String) {
        Log.e(tag, prefix + message)
    }

    /** a + b (string concatenation R8 outlined). */
    @JvmStatic
    fun concat(a: String, b: String): String = a + b

    /** text + suffix. */
    @JvmStatic
    fun appendSuffix(text: String, suffix: String): String = text + suffix
}
