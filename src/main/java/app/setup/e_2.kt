package app.setup

import android.content.Context

/**
 * Absent from the first commit: only UrlOpener mode 1 (which nothing constructs) names k(context, url);
 * no line tells what it does, so it does nothing.
 */
object e_2 {
    @JvmStatic
    fun k(context: Context, url: String) {
    }
}
