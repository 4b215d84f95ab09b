package ta

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material.icons.filled.Save
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import app.preferences.UserPreferencesStore
import androidx.navigation.NavHostController
import x1.o_2

/** kotlin.comparisons' ComparisonsKt (with other files merged under the name). */
object a0_2 {
    /**
     * Absent from the first commit: a titled section with an icon (ProfessionalActionLambda's other kind is
     * its restart lambda, which nothing creates); no line of the first commit says what it draws.
     */
    @JvmStatic
    fun f(title: String, icon: ImageVector, content: Any, composer: o_2, changed: Int) {
    }

    /** The Filled.Phone icon, built once (material-icons' cache field). */
    @JvmField var a: ImageVector? = null

    /** The paywall's "Verificamos automáticamente cada 10 segundos" icon: GUESS Icons.Filled.Autorenew. */
    @JvmStatic
    fun w(): ImageVector = Icons.Filled.Autorenew

    /** R8 outline (StateToggle kinds 19/21/22): the boxed flag written into the state. */
    @JvmStatic
    fun d(state: MutableState<Any?>, value: Boolean) {
        state.value = value
    }

    /** compareValues(a, b). */
    @JvmStatic
    fun o(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
    /** Absent from the first commit: the navigation graph's "reports" screen (ScreenRouteContent: store, sign-out action, controller, the role) names it; its body is not in the first commit. */
    @JvmStatic
    fun e(settings: UserPreferencesStore, onBack: () -> Unit, navController: NavHostController, role: String?, composer: o_2, changed: Int) {
    }

    /** The opening-hours save button's icon: GUESS Icons.Filled.Save (the text beside it is the save label). */
    @JvmStatic
    fun u(): ImageVector = Icons.Filled.Save

    /** Absent from the first commit: only its own restart lambda (ArticleActionDispatch kind 13, a language list) names it; issue 10 fills it. */
    @JvmStatic
    fun a(languages: List<*>, selected: app.settings.Language, onSelect: (Any?) -> Any?, composer: androidx.compose.runtime.Composer,
          changed: Int) {
    }
}
