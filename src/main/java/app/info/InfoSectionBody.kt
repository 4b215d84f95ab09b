/*
 * Renders, as a raw (composer, changed) function, a column of two text buttons whose clicks set
 * the privacy or terms state to true. Their labels come from ComposableLambdaRegistry, and showing
 * the dialogs is left to whatever reads those states.
 */
package app.info

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.settings.ComposableLambdaRegistry
import x1.o_2

/** The settings card's info section: the privacy and terms buttons; each opens its dialog (its state set). */
class InfoSectionBody(private val privacyShown: MutableState<Any?>, private val termsShown: MutableState<Any?>, private val kind: Int) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        o_2.of(composer as Composer).compose {
            Column {
                // This only ever sets the state to true; nothing here sets it back.
                TextButton(onClick = { privacyShown.value = true }) {
                    o_2.content<@Composable () -> Unit>(ComposableLambdaRegistry.privacyDialogTitleLambda)()
                }
                TextButton(onClick = { termsShown.value = true }) {
                    o_2.content<@Composable () -> Unit>(ComposableLambdaRegistry.termsDialogTitleLambda)()
                }
            }
        }
        return Unit
    }
}
