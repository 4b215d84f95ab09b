package cards

import androidx.compose.foundation.layout.padding

/** A card's text as a content lambda (scope, composer, changed), as app.ui.CardContent kind 2 builds it. */
class CardLabel(val text: String, val kind: Int) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?) = (composer as x1.o_2).compose {
        androidx.compose.material3.Text(text, androidx.compose.ui.Modifier.padding(androidx.compose.ui.unit.Dp(16f)))
    }
}
