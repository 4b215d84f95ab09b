/*
 * Contract for article storage: a live list Flow, a barcode lookup, and save, update and delete
 * calls that report their outcome as a Result.
 */
package com.ixdenor.app.data.local.articles.firestores

import com.ixdenor.app.data.model.Article
import kotlinx.coroutines.flow.Flow

interface IArticlesRepository {
    fun getAllArticles(): Flow<List<Article>>
    suspend fun getArticleByBarcode(barcode: String, salonId: String): Article?
    suspend fun updateArticle(salonId: String, article: Article): Result<Unit>
    suspend fun saveArticle(article: Article): Result<Unit>
    suspend fun deleteArticle(articleId: String): Result<Unit>
}
