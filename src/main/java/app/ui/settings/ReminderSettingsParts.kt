package app.ui.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import app.settings.ComposableLambdaRegistry
import app.settings.ReminderSettingsLoader
import x1.o_2

/**
 * The reminder settings section's slots (ReminderContentLambda kind 2), as the settings registry
 * holds them: the lead-time headline, its icon and the info card's content.
 */
object ReminderSettingsParts {
    val hoursHeadline: @Composable () -> Unit = o_2.content(ComposableLambdaRegistry.anticipationTimeLambda)
    val hoursIcon: @Composable () -> Unit = o_2.content(ComposableLambdaRegistry.primaryIconLambda)
    val infoCardContent: @Composable ColumnScope.() -> Unit = o_2.content(ComposableLambdaRegistry.fifthDocumentChangeLambda)
}

/** Saves the reminder flag and lead time of userId's config: ReminderSettingsLoader's save (operation 1). */
suspend fun saveReminderSettings(userId: String, enabled: Boolean, hours: Int) =
    ReminderSettingsLoader(userId, mutableStateOf(false), mutableStateOf<Any>(enabled), mutableStateOf<Any>(hours), 1).run()
