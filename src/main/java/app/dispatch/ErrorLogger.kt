package app.dispatch

import android.util.Log

object ErrorLogger {
    /** Log.e(tag, prefix + message) */
    @JvmStatic
    fun logError(prefix: String, message: String?, tag: String) {
        Log.e(tag, prefix + message)
    }
}
