/*
 * Declares the Firestore operations on a salon's articles: full and incremental reads, a change
 * stream after a timestamp, and save and delete calls reporting success or failure as Result.
 */
package com.ixdenor.app.data.local.articles.firestores

import com.ixdenor.app.data.model.Article
import kotlinx.coroutines.flow.Flow
import java.util.Date

/**
 * Articles of a salon in Firestore, as ArticlesRepositoryImpl reads and writes them.
 */
interface ArticleFirestoreRepository {
    suspend fun getInitialActiveArticles(salonId: String): List<Article>
    suspend fun getArticlesModifiedAfter(salonId: String, timestamp: Date): List<Article>
    /**
     * Emits articles one at a time rather than lists.
     */
    fun listenForArticleChangesAfter(salonId: String, lastSyncTimestamp: Date): Flow<Article>
    suspend fun saveArticle(salonId: String, article: Article): Result<Unit>
    suspend fun deleteArticle(salonId: String, articleId: String): Result<Unit>
}
