package app.article.screen

import com.ixdenor.app.data.model.Article

/** The articles list's key: an article's id (kind 2). */
class ArticleKeySelector(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(article: Any?): Any? = (article as Article).id
}
