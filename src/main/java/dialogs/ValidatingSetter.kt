package dialogs

import androidx.compose.runtime.MutableState

/**
 * The add-stock quantity field's setter (ArticleScreenContent2 kind 2): keeps the digits typed and
 * sets the error message when they are not a positive whole number, clears it otherwise.
 */
class ValidatingSetter(private val quantityText: MutableState<*>, private val errorText: MutableState<*>, private val kind: Int) :
    (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        val text = (input as String).filter { it.isDigit() }
        (quantityText as MutableState<Any?>).value = text
        val quantity = text.toIntOrNull()
        (errorText as MutableState<Any?>).value =
            if (quantity == null || quantity <= 0) "Ingresá una cantidad mayor a 0" else null
        return Unit
    }
}
