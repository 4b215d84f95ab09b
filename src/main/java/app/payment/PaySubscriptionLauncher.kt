package app.payment

import android.content.Context

/** Absent from the first commit: only their restart lambda (app.admin.ActionDispatchFunction cases 4 and 5) names these. */
object PaySubscriptionLauncher {
    @JvmStatic
    fun ErrorScreen(message: String?, context: Context?, onRetry: Function0<*>?, onBack: Function0<*>?, composer: x1.o_2, changed: Int) {
    }

    @JvmStatic
    fun InfoScreen(message: String?, title: String?, detail: String?, context: Context?, composer: x1.o_2, changed: Int) {
    }
}
