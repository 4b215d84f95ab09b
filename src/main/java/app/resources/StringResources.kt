package app.resources

import androidx.compose.runtime.Composer

/** stringResource under the name the settings labels (app.settings.ScreenContentLambda) call: ui.ComposeUtils'. */
object StringResources {
    @JvmStatic
    fun stringResource(id: Int, composer: Composer): String = ui.ComposeUtils.stringResource(id, composer)
}
