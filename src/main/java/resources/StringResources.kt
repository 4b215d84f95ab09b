package resources

import androidx.compose.runtime.Composer

/** stringResource under the name ArticleScreenContent2 calls: ui.ComposeUtils'. */
object StringResources {
    @JvmStatic
    fun string(id: Int, composer: Composer): String = ui.ComposeUtils.stringResource(id, composer)
}
