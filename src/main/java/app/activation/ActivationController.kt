package app.activation

import android.content.Context

/**
 * Absent from the first commit: LicenseActions mode 1 (an activation button that nothing builds) names it with
 * activate(context, salonId, email); no line of the first commit tells what an activation does, so it does nothing.
 */
class ActivationController {
    suspend fun activate(context: Context, salonId: String, email: String) {
    }
}
