/*
 * Exposes three fixed composable card contents, all taken from SetupStepContent, as plain fields,
 * so that callers reach each card through this object's one-letter names.
 */
package z9

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.onboarding.SetupStepContent

/** DatabaseSetupScreen's fixed card contents (ComposableSingletons), as app.onboarding.SetupStepContent holds them. */
object c_2 {
    @JvmField val a: @Composable ColumnScope.() -> Unit = SetupStepContent.INTRO_CARD
    @JvmField val k: @Composable ColumnScope.() -> Unit = SetupStepContent.SUCCESS_CARD
    @JvmField val l: @Composable ColumnScope.() -> Unit = SetupStepContent.EMAIL_STEP_CARD
}
