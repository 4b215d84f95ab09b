/*
 * Fills a lazy settings list with two items in this order: first the content from
 * ComposableLambdaRegistry.documentChangeLambda wrapped by x1.o_2.content, then SettingsListUser.
 * The twelve constructor values are only stored and passed on to SettingsListUser unchanged and in
 * the same order, and this class reads none of them itself.
 */
package app.settings

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.coroutines.AppScope
import app.dispatch.ArticleNavigator
import app.preferences.UserPreferencesStore

class SettingsListContent(
    private val enabled: Boolean,
    private val navigator: AppScope,
    private val repository: UserPreferencesStore,
    private val session: MutableState<Any?>,
    private val user: ArticleNavigator,
    private val items: List<Any>,
    private val language: Language,
    private val activity: Activity,
    private val context: Context,
    private val callbacks: () -> Unit,
    private val signedInState: MutableState<Any?>,
    private val loadingState: MutableState<Any?>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item(content = x1.o_2.content(ComposableLambdaRegistry.documentChangeLambda))
        // The item block captures the stored values, so showing different ones needs a new
        // SettingsListContent.
        scope.item {
            SettingsListUser(
                enabled,
                navigator,
                repository,
                session,
                user,
                items,
                language,
                activity,
                context,
                callbacks,
                signedInState,
                loadingState,
            )
        }
    }
}
