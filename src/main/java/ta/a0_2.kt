package ta

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Autorenew
import androidx.compose.material.icons.filled.Save
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.vector.ImageVector
import app.preferences.UserPreferencesStore
import androidx.navigation.NavHostController
import androidx.compose.runtime.remember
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
    /** The navigation graph's "reports" screen, the settings (ScreenRouteContent: store, sign-out action, controller, the role). */
    @JvmStatic
    fun e(settings: UserPreferencesStore, onBack: () -> Unit, navController: NavHostController, role: String?, composer: o_2, changed: Int) =
        composer.compose { app.settings.SettingsScreen(settings, onBack, navController, role) }

    /** The opening-hours save button's icon: GUESS Icons.Filled.Save (the text beside it is the save label). */
    @JvmStatic
    fun u(): ImageVector = Icons.Filled.Save

    /** The settings' language dropdown (restart lambda ArticleActionDispatch kind 13): ServiceScreenLambda kind 8 in an exposed dropdown box. */
    @JvmStatic
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    fun a(languages: List<*>, selected: app.settings.Language, onSelect: (Any?) -> Any?, composer: androidx.compose.runtime.Composer,
          changed: Int) = o_2.of(composer).compose {
        val expanded = remember { x1.s0_2.of(androidx.compose.runtime.mutableStateOf(false)) }
        androidx.compose.material3.ExposedDropdownMenuBox(expanded.value, { expanded.value = it }) {
            o_2.content<@androidx.compose.runtime.Composable androidx.compose.material3.ExposedDropdownMenuBoxScope.() -> Unit>(
                app.admin.ServiceScreenLambda(selected, expanded, languages, onSelect))(this)
        }
    }
}
