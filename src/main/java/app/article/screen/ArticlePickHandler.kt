/*
 * Stores a picked item and raises a boolean flag. Kind 0 hands an Article to
 * setSelectedArticleForEdit and sets selection to true. Any other kind stores a Service in
 * selection and sets the target state to true.
 */
package app.article.screen

import com.ixdenor.app.data.model.Article
import com.ixdenor.app.data.model.Service


import x1.s0_2

class ArticlePickHandler private constructor(
    val kind: Int,
    val target: Any,
    val selection: s0_2<Any?>
) : Function1<Any, Any> {

    constructor(target: ArticleViewModel, selection: s0_2<Any?>) : this(0, target, selection)

    /**
     * The first argument becomes selection, the reverse of the private constructor's order.
     */
    constructor(selection: s0_2<Any?>, target: s0_2<Any?>) : this(1, target, selection)

    override fun invoke(input: Any): Any {
        val result = Unit
        val owner = target
        val state = selection
        when (kind) {
            0 -> {
                val article = input as Article
                (owner as ArticleViewModel).setSelectedArticleForEdit(article)
                state.value = true
                return result
            }

            else -> {
                val service = input as Service
                state.value = service
                (owner as s0_2<Any?>).value = true
                return result
            }
        }
    }
}
