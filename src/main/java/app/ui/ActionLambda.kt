/*
 * A one-argument function object whose caseIndex picks the branch. Depending on the branch, it
 * casts the argument and returns a value derived from it, adds placeholder rows to a lazy list, or
 * returns a navigation transition. The caller must pair each index with the argument type that
 * branch expects.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope
import com.ixdenor.app.data.model.Appointment
import kotlin.random.Random
import kotlinx.coroutines.CoroutineDispatcher

class ActionLambda(val caseIndex: Int) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // Branches with a plain cast throw ClassCastException when obj has another type. Branch 20
        // uses a safe cast and yields null instead. Any index above 28 or below 0 returns the exit
        // transition.
        return when (this.caseIndex) {
            // Callbacks de texto sin efecto
            0, 1, 2, 3, 4, 5 -> Unit
            // Adds exactly three rows to the receiving list scope, each drawn by the shared
            // placeholder content, and returns Unit.
            6 -> {
                (obj as LazyListScope).items(3, itemContent = LoadingListSingletons.placeholderItem)
                Unit
            }
            // Integer division truncates toward zero: obj 100 gives 33 here, and the negated forms
            // at 8 and 9 give -33.
            7 -> (obj as Int) / 3
            8 -> -(obj as Int) / 3
            9 -> -(obj as Int) / 3
            10 -> (obj as Int) / 3
            11 -> (obj as Appointment).id
            12, 13 -> Unit
            14 -> (obj as Map.Entry<*, *>).key
            15 -> (obj as Map.Entry<*, *>).key
            16 -> {
                (obj as LazyListScope).items(3, itemContent = ClientsListSingletons.placeholderItem)
                Unit
            }
            // nextInt(2147418112) yields 0 to 2147418111, so the result spans 65536 to 2147483647
            // and the sum never exceeds Int.MAX_VALUE.
            17 -> Random.nextInt(2147418112) + 65536
            18 -> obj == null
            19 -> Unit
            20 -> obj as? CoroutineDispatcher
            // Transiciones de navegación
            21 -> NavTransitions.enter
            22 -> NavTransitions.exit
            23 -> NavTransitions.exit
            24 -> NavTransitions.enter
            25 -> NavTransitions.exit
            26 -> NavTransitions.enter
            27 -> NavTransitions.exit
            28 -> NavTransitions.enter
            else -> NavTransitions.exit
        }
    }
}
