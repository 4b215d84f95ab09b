/*
 * Reruns SetupScreens.WarningScreen with its captured arguments whenever it is invoked with a
 * composer.
 */
package ca

import app.setup.SetupScreens
import x1.d_2
import x1.o_2

/** SetupScreens.WarningScreen's restart lambda. */
class e_2(
    private val message: String, private val attempts: Int, private val maxAttempts: Int,
    private val onRetry: () -> Unit, private val changed: Int,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        // Sets bit 0 of changed; a composer argument that is not an o_2 throws ClassCastException.
        SetupScreens.WarningScreen(message, attempts, maxAttempts, onRetry, composer as o_2, d_2.W(changed or 1))
        return Unit
    }
}
