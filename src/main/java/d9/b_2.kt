package d9

import app.setup.SetupScreens
import x1.d_2
import x1.o_2

/** SetupScreens.DatabaseSetupScreen's restart lambda (kind 14 of its shrunk lambda group, the one called). */
class b_2(
    private val userId: String, private val email: String, private val onSetupComplete: () -> Unit,
    private val changed: Int, private val kind: Int, private val unused: Boolean,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, force: Any?): Any? {
        SetupScreens.DatabaseSetupScreen(userId, email, onSetupComplete, composer as o_2, d_2.W(changed or 1))
        return Unit
    }
}
