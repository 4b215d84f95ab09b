package aa

import app.setup.SetupScreens
import x1.d_2
import x1.o_2

/** SetupScreens.ErrorScreen's restart lambda (kind 3 of its shrunk lambda group, the one called). */
class f_2(private val message: Any?, private val onRetry: Any?, private val changed: Int, private val kind: Int) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, force: Any?): Any? {
        SetupScreens.ErrorScreen(message as String, onRetry as () -> Unit, composer as o_2, d_2.W(changed or 1))
        return Unit
    }
}
