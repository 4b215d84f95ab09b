package callbacks

import app.booking.BookingLambda
import settings.SettingsViewModel

/** The theme switch's toggle (ArticleScreenContent2 kind 5, kind 9): the flag is stored in the scope, as BookingLambda kind 9 does. */
class ScopedCallback(val kind: Int, val scope: Any?, val target: Any?) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = BookingLambda(9, scope, (target as SettingsViewModel).themePreferences).invoke(input)
}
