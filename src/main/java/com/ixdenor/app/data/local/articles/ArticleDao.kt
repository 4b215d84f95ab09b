/*
 * Room queries and writes for the articles table, where every query filters on salonId. Reads
 * return either a live Flow list or a single nullable row, while the per-salon wipe and the newest
 * createdAt value serve incremental sync.
 */
package com.ixdenor.app.data.local.articles

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/**
 * Interfaz de acceso a datos para la tabla `articles` en Room.
 * @description DAO clave para operaciones CRUD sobre artículos locales.
 */
@Dao
interface ArticleDao {

    /**
     * Room re-emits this list on every change to articles, and a salon without rows yields an
     * empty list.
     */
    @Query("SELECT * FROM articles WHERE salonId = :salonId ORDER BY name ASC")
    fun getAllArticlesBySalonId(salonId: String): Flow<List<ArticleEntity>>

    @Query("SELECT * FROM articles WHERE id = :articleId AND salonId = :salonId LIMIT 1")
    suspend fun getArticleById(articleId: String, salonId: String): ArticleEntity?

    @Query("SELECT * FROM articles WHERE barcode = :barcode AND salonId = :salonId LIMIT 1")
    suspend fun getArticleByBarcode(barcode: String, salonId: String): ArticleEntity?

    @Upsert
    suspend fun upsertArticle(article: ArticleEntity)

    @Upsert
    suspend fun upsertAllArticles(articles: List<ArticleEntity>)

    @Query("DELETE FROM articles WHERE id = :articleId AND salonId = :salonId")
    suspend fun deleteArticleById(articleId: String, salonId: String)

    /**
     * Stores an absolute count rather than a delta, and changes nothing when no row matches both
     * ids.
     */
    @Query("UPDATE articles SET currentStock = :newStock WHERE id = :articleId AND salonId = :salonId")
    suspend fun updateStock(articleId: String, newStock: Int, salonId: String)

    // ==========================================================
    // Limpieza general y soporte para sincronización incremental
    // ==========================================================

    @Query("DELETE FROM articles WHERE salonId = :salonId")
    suspend fun deleteAllBySalonId(salonId: String)

    /**
     * MAX over no matching rows is SQL NULL, so an empty salon returns null.
     */
    @Query("SELECT MAX(createdAt) FROM articles WHERE salonId = :salonId")
    suspend fun getLatestCreatedAtTimestamp(salonId: String): Long?
}
