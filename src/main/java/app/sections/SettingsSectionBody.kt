/*
 * Builds the settings card's appearance section or its administrator section as a two-argument
 * function value. invoke casts its first argument to a Composer and picks the body by kind. Each
 * body remembers an ArticleScreenContent2 keyed on its inputs and calls it at once.
 */
package app.sections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.article.screen.ArticleScreenContent2
import app.theme.ThemeViewModel
import b6.j0_2
import settings.SettingsUiState
import x1.o_2

/**
 * The settings card's appearance (kind 5: the dark theme switch, ArticleScreenContent2 kind 5) and
 * administrator (kind 6: ArticleScreenContent2's last kind, the admin panel (NavigationAction 11) and reset role) section bodies.
 */
class SettingsSectionBody private constructor(private val navController: j0_2?, private val theme: ThemeViewModel, private val kind: Int) :
    (Any?, Any?) -> Any? {
    /**
     * Both secondary constructors drop their business arguments. This one leaves navController
     * null, and only the administrator body passes navController on.
     */
    constructor(theme: ThemeViewModel, business: Any?, businessState: Any?, kind: Int) : this(null, theme, kind)
    constructor(navController: j0_2, theme: ThemeViewModel, business: Any?, kind: Int) : this(navController, theme, kind)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        o_2.of(composer as Composer).compose { if (kind == 5) Appearance() else Administrator() }
        return Unit
    }

    @Composable
    private fun Appearance() {
        val scope = rememberCoroutineScope()
        // Starts from a default SettingsUiState until the flow emits. The State object itself is
        // handed on, so the remembered content reads the latest value without being rebuilt.
        val uiState = theme.uiState.collectAsState(SettingsUiState())
        o_2.content<@Composable () -> Unit>(remember(scope, theme) { ArticleScreenContent2(scope, theme, uiState, 5) })()
    }

    @Composable
    private fun Administrator() {
        val scope = rememberCoroutineScope()
        o_2.content<@Composable () -> Unit>(remember(navController, scope, theme) { ArticleScreenContent2(navController, scope, theme, 6) })()
    }
}
