package menu

import androidx.compose.runtime.Composer
import app.settings.ComposableLambdaRegistry

/**
 * Absent from the first commit: only ArticleScreenContent2's last kind (the administrator's two settings list items)
 * names them: the admin panel's item and reset role's, from ScreenContentLambda 15-17 and 0-2.
 */
object MenuParts {
    @JvmField val optionOneText: Any = ComposableLambdaRegistry.adminPanelLambda
    @JvmField val optionOneDetail: Any = ComposableLambdaRegistry.configurePricesLambda
    @JvmField val optionOneIcon: Any = ComposableLambdaRegistry.defaultIconLambda
    @JvmField val optionTwoText: Any = ComposableLambdaRegistry.resetRoleLambda
    @JvmField val optionTwoDetail: Any = ComposableLambdaRegistry.showRoleSelectionLambda
    @JvmField val optionTwoIcon: Any = ComposableLambdaRegistry.roleIconLambda
}

/** A composable content that draws nothing. */
object EmptyContent : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {}
}
