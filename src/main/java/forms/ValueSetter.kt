package forms

import androidx.compose.runtime.MutableState

/** A text field's setter: writes what was typed into its state (kind 15: the stock adjustment, ArticleScreenContent2 kind 1). */
class ValueSetter(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        (state as MutableState<Any?>).value = input
        return Unit
    }
}
