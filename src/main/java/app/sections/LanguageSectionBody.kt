package app.sections

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composer
import app.actions.ActionDispatcher
import app.settings.LanguageManager
import x1.o_2

/** The settings card's language section: the language dropdown (ta.a0_2.a); a pick is saved and the activity recreated (ActionDispatcher 0). */
class LanguageSectionBody(
    private val languages: List<*>,
    private val languageManager: LanguageManager,
    private val activity: Activity,
    private val context: Context,
    private val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ta.a0_2.a(languageManager.languages, languageManager.current(context), { language ->
            ActionDispatcher(activity, context, language, {}, 0).invoke()
        }, o_2.of(composer as Composer), 0)
        return Unit
    }
}
