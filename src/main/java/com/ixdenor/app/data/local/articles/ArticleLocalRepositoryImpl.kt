/*
 * Wraps an ArticleDao so that every suspend call runs on the IO dispatcher, and scopes each
 * lookup, upsert, stock change and delete to a salon id. The article list comes back as the DAO's
 * Flow directly, with no dispatcher switch, so its threading is left to the DAO and to whoever
 * collects it.
 */
package com.ixdenor.app.data.local.articles

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class ArticleLocalRepositoryImpl(
    private val articleDao: ArticleDao
) : ArticleLocalRepository {
    override fun getAllArticlesBySalonId(salonId: String): Flow<List<ArticleEntity>> {
        return articleDao.getAllArticlesBySalonId(salonId)
    }

    /**
     * The DAO's nullable result is passed through unchanged, so callers must handle the case where
     * no timestamp exists for the salon.
     */
    override suspend fun getLatestCreatedAtTimestamp(salonId: String): Long? = withContext(Dispatchers.IO) {
        articleDao.getLatestCreatedAtTimestamp(salonId)
    }

    override suspend fun getArticleById(articleId: String, salonId: String): ArticleEntity? = withContext(Dispatchers.IO) {
        articleDao.getArticleById(articleId, salonId)
    }

    override suspend fun getArticleByBarcode(barcode: String, salonId: String): ArticleEntity? = withContext(Dispatchers.IO) {
        articleDao.getArticleByBarcode(barcode, salonId)
    }

    /**
     * Upsert semantics: the same call serves new and existing articles, so callers need not check
     * whether the row is present first.
     */
    override suspend fun insertOrUpdateArticle(article: ArticleEntity) = withContext(Dispatchers.IO) {
        articleDao.upsertArticle(article)
    }

    override suspend fun insertOrUpdateArticles(articles: List<ArticleEntity>) = withContext(Dispatchers.IO) {
        articleDao.upsertAllArticles(articles)
    }

    /**
     * The salon id is passed along with the article id, so the update is limited to that salon's
     * row.
     */
    override suspend fun updateStock(articleId: String, newStock: Int, salonId: String) = withContext(Dispatchers.IO) {
        articleDao.updateStock(articleId, newStock, salonId)
    }

    override suspend fun deleteArticleById(articleId: String, salonId: String) = withContext(Dispatchers.IO) {
        articleDao.deleteArticleById(articleId, salonId)
    }

    override suspend fun deleteAllBySalonId(salonId: String) = withContext(Dispatchers.IO) {
        articleDao.deleteAllBySalonId(salonId)
    }
}
