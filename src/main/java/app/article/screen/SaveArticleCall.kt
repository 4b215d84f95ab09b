@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.article.screen

import com.ixdenor.app.data.local.articles.firestores.IArticlesRepository
import com.ixdenor.app.data.model.Article
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * IArticlesRepository.saveArticle as SaveArticleAction's state machine calls it (JVM name
 * saveArticle-gIAlu-s): it runs on the caller's continuation and returns COROUTINE_SUSPENDED or
 * the result's raw value (Unit, or a Result.Failure), which the continuation also resumes with.
 */
@Suppress("UNCHECKED_CAST")
internal fun IArticlesRepository.saveArticle_gIAlu_s(article: Article, continuation: Continuation<*>): Any? =
    (suspend { saveArticle(article).value }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Result.exceptionOrNull on a raw result value. */
internal fun Result.Companion.exceptionOrNull(raw: Any?): Throwable? = (raw as? Result.Failure)?.exception
