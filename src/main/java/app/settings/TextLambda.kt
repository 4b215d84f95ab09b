/*
 * Adds one lazy list item that shows CardContent for the stored text. The second argument is 4
 * when kind is 0 and 5 for any other kind.
 */
package app.settings

import androidx.compose.foundation.lazy.LazyListScope
import app.booking.CardContent

class TextLambda(private val text: String, private val kind: Int) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> scope.item {
                CardContent(text, 4)(this)
            }
            else -> scope.item {
                CardContent(text, 5)(this)
            }
        }
    }
}
