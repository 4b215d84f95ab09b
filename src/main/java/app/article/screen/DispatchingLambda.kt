/*
 * Packs many unrelated two-argument behaviours into one function type, chosen by an integer index.
 * The behaviours are composable screen calls, an article id selector, counters and
 * coroutine-context folding steps. The composable cases cast the first argument to a Composer and
 * pass updateChangedFlags(1) as the changed flags. The arguments are untyped, so each index
 * depends on the caller passing the matching types, and a mismatch fails its cast at run time.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.article.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.coroutines.ContextFoldState
import app.dashboard.ui.DashboardUiUtils
import app.dispatch.ClientsScreen
import app.dispatch.ErrorScreen
import app.dispatch.MainScreen
import app.salon.ui.ArticlesScreen
import app.salon.ui.SalonScreen
import app.setup.DialogEffects
import app.setup.SetupScreens
import app.ui.compose.AppUtils
import com.ixdenor.app.data.model.Article
import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class DispatchingLambda(val index: Int) : (Any?, Any?) -> Any? {
    // The first argument is not used; only the index selects the behaviour.
    constructor(unused: Int, index: Int) : this(index)

    override operator fun invoke(a: Any?, b: Any?): Any? {
        return when (index) {
            0 -> SalonScreen(updateChangedFlags(1), a as Composer)
            1 -> SalonScreen(updateChangedFlags(1), a as Composer)
            // Key selector that ignores the first argument and returns the id of the Article given
            // as the second.
            2 -> (b as Article).id
            3 -> AppUtils.CashRegisterScreen(updateChangedFlags(1), a as Composer)
            4 -> AppUtils.LoadingPlaceholders(updateChangedFlags(1), a as Composer)
            5 -> ClientsScreen(updateChangedFlags(1), a as Composer)
            6 -> ArticlesScreen(updateChangedFlags(1), a as Composer)
            7 -> DashboardUiUtils.StatusPlaceholder(updateChangedFlags(1), a as Composer)
            // Returns the first argument unchanged once it has been checked to be a Boolean.
            8 -> (a as Boolean)
            // Cases 9 and 10 behave the same way: plain context-plus-element addition.
            9 -> (a as CoroutineContext) + (b as CoroutineContext.Element)
            10 -> (a as CoroutineContext) + (b as CoroutineContext.Element)
            11 -> ErrorScreen.Content(updateChangedFlags(1), a as Composer)
            // Increments an Int accumulator, for example 2 becomes 3.
            12 -> (a as Int) + 1
            13 -> {
                // Counts thread context elements; a zero count keeps the element itself
                val b = b as CoroutineContext.Element
                // A non-Int accumulator counts as 1, so the result is 2, and a count of 3 becomes
                // 4. Elements that are not thread context elements return the accumulator as it
                // is.
                if (b is ThreadContextElement<*>) {
                    (a as? Int ?: 1).let { if (it == 0) b else it + 1 }
                } else {
                    a
                }
            }
            // Keeps the first thread context element seen. An existing accumulator wins, otherwise
            // the second argument is used if it is one, and null results when neither is.
            14 -> {
                (a as ThreadContextElement<*>?) ?: (b as? ThreadContextElement<*>)
            }
            15 -> (a as ContextFoldState)
            16 -> SetupScreens.PeluqueriaAppContent(updateChangedFlags(1), a as x1.o_2)
            17 -> MainScreen.Content(updateChangedFlags(1), a as Composer)
            18 -> DialogEffects.Content(updateChangedFlags(1), a as Composer)
            19 -> {
                val a = a as String
                val b = b as CoroutineContext.Element
                // Builds a comma-separated description, for example "" with X gives "X", and then
                // "X" with Y gives "X, Y".
                if (a.isEmpty()) b.toString() else "$a, $b"
            }
            else -> {
                // Merges an element into a context, keeping the interceptor last
                val b = b as CoroutineContext.Element
                // Removing the element's key first means an element with a duplicate key replaces
                // the old one instead of appearing twice.
                val h = (a as CoroutineContext).minusKey(b.key)
                // If nothing else remains in the context, the element alone becomes the result.
                if (h == EmptyCoroutineContext) {
                    b
                } else {
                    val interceptor = h[ContinuationInterceptor]
                    if (interceptor == null) {
                        CombinedContext(h, b)
                    } else {
                        val left = h.minusKey(ContinuationInterceptor)
                        if (left == EmptyCoroutineContext) {
                            CombinedContext(b, interceptor)
                        } else {
                            // For example, a context (A, Interceptor) plus B gives ((A, B),
                            // Interceptor).
                            CombinedContext(CombinedContext(left, b), interceptor)
                        }
                    }
                }
            }
        }
    }
}
