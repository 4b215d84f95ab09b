/*
 * Contract for local article storage keyed by salon, with signatures matching ArticleDao's and the
 * upserts named insertOrUpdate.
 */
package com.ixdenor.app.data.local.articles

import kotlinx.coroutines.flow.Flow

interface ArticleLocalRepository {
    fun getAllArticlesBySalonId(salonId: String): Flow<List<ArticleEntity>>
    suspend fun getArticleById(articleId: String, salonId: String): ArticleEntity?
    suspend fun getArticleByBarcode(barcode: String, salonId: String): ArticleEntity?
    suspend fun insertOrUpdateArticle(article: ArticleEntity)
    suspend fun insertOrUpdateArticles(articles: List<ArticleEntity>)
    suspend fun deleteArticleById(articleId: String, salonId: String)
    /**
     * newStock is the final count to store, not an adjustment to add.
     */
    suspend fun updateStock(articleId: String, newStock: Int, salonId: String)

    // ==========================================================
    // Limpieza general y soporte de sync incremental
    // ==========================================================
    suspend fun deleteAllBySalonId(salonId: String)
    /**
     * Nullable so that a salon with no dated articles can report no timestamp.
     */
    suspend fun getLatestCreatedAtTimestamp(salonId: String): Long?
}
