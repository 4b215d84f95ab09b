/*
 * Sets a default selection once a list of professionals, clients or services is available, and the
 * branch number picks the rule. Branches 0 and 2 fill an empty selection with the first entry and
 * leave an existing one alone. Branch 1 also checks by id that a selected client is still in the
 * list. An empty list never changes the selection.
 */
package app.booking

import androidx.compose.runtime.MutableState
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.data.model.Professional
import com.ixdenor.app.data.model.Service
import kotlinx.coroutines.CoroutineScope

class DefaultSelectionCoroutine(
    private val list: List<*>,
    private val selection: MutableState<*>,
    private val branch: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val target = this.list
        val state = this.selection as MutableState<Any?>
        when (branch) {
            0 -> {
                if (state.value as Professional? == null && target.isNotEmpty()) {
                    state.value = target.first() as Professional
                }
            }
            1 -> {
                if (target.isNotEmpty() && state.value as Client? == null) {
                    state.value = target.first() as Client
                } else if (target.isNotEmpty() && state.value as Client? != null) {
                    // Matching is by id, so an updated copy with the same id counts as present,
                    // and the selection keeps its current object.
                    var match: Client? = null
                    for (element in target) {
                        val client = element as Client
                        val sel = state.value as Client?
                        if (client.id == sel?.id) {
                            match = client
                            break
                        }
                    }
                    // If selection is no longer in the list, reset it
                    if (match == null) {
                        // With ids [1,2,3] and selected id 7, the selection becomes client 3.
                        state.value = target.last() as Client
                    }
                }
            }
            else -> {
                if (target.isNotEmpty() && state.value as Service? == null) {
                    state.value = target.first() as Service
                }
            }
        }
    }
}
