package app.navigation

import androidx.compose.foundation.lazy.LazyListScope
import app.services.EmptyItemContent

/**
 * The services list's loading rows (ServiceScreenLambda kind 7): app.services' EmptyItemContent, three
 * of them as the articles and clients lists show theirs (ActionLambda kinds 6 and 16; GUESS: the count).
 */
class PlaceholderItemsLambda(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        (scope as LazyListScope).items(3) { index -> with(EmptyItemContent) { this@items.invoke(index) } }
        return Unit
    }
}
