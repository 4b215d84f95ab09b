/*
 * Fills a LazyListScope with one entry per element of items, and kind chooses the layout. Kind 0
 * treats primary and secondary as appointment and charge callbacks and draws AppointmentRowContent
 * rows, with key and content-type lambdas built over the same list. Any other kind takes a
 * ClientsViewModel and a MutableState and draws ScheduleItemsContent rows keyed by UiEventHandler.
 * The count is read from items when the builder is invoked.
 */
package app.calendar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.admin.ContentTypeLambda
import common.IndexedKeyLambda as DispatchLambda
import e1.items
import app.map.ComposableLambda
import app.ui.ActionLambda
import app.ui.UiEventHandler
import app.ui.clients.ClientsViewModel
import app.ui.clients.ScheduleItemsContent
import app.ui2.AppointmentRowContent

class AppointmentListBuilder(
    val items: List<Any?>,
    val primary: Any?,
    val secondary: Any?,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(arg0: Any?) {
        when (kind) {
            0 -> {
                // These casts are unchecked, so a wrong function type only fails later, when the
                // callback is called.
                val onAppointment = primary as (Any?) -> Unit
                val onCharge = secondary as (Any?) -> Unit
                val scope = arg0 as LazyListScope
                val itemCount = items.size
                val keySelector = ActionLambda(11)
                val lambdaInstance = DispatchLambda(17, keySelector, items)
                val contentTypeLambda = ContentTypeLambda(4, items)
                val rowContent = AppointmentRowContent(items, onAppointment, onCharge, 2)
                val composable = ComposableLambda(-632812321, rowContent, true)
                // The count comes from items.size, so the key, content-type and row lambdas must
                // all index into this same list.
                scope.items(itemCount, lambdaInstance, contentTypeLambda, composable)
            }
            else -> {
                val viewModel = primary as ClientsViewModel
                val uiStateManager = secondary as MutableState<Any?>
                val scope = arg0 as LazyListScope
                val itemCount = items.size
                val keyLambda = UiEventHandler(items, 5)
                val content = ScheduleItemsContent(items, viewModel, uiStateManager, 0)
                val itemContent = ComposableLambda(-721030279, content, true)
                // Unlike the first branch, no content-type lambda is passed here.
                scope.items(count = itemCount, key = keyLambda, itemContent = itemContent)
            }
        }
    }
}
