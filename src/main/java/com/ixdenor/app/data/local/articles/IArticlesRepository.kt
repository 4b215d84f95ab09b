/*
 * Defines article data per salon: an observable list, save, delete and refresh calls that return a
 * Result, and setSalonId to choose which salon is synced.
 */
package com.ixdenor.app.data.local.articles

import com.ixdenor.app.data.model.Article
import kotlinx.coroutines.flow.Flow

interface IArticlesRepository {
    fun getAllArticles(salonId: String): Flow<List<Article>>
    suspend fun saveArticle(salonId: String, article: Article): Result<Unit>
    suspend fun deleteArticle(salonId: String, articleId: String): Result<Unit>
    suspend fun refreshArticles(salonId: String): Result<Unit>
    fun setSalonId(salonId: String)
}
