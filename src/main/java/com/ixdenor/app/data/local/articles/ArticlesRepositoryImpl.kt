/*
 * Keeps a Room cache of a salon's articles in step with Firestore. Readers observe only the local
 * table, while writes go to Firestore first and reach Room only after the remote call succeeds.
 * Calling setSalonId with a new salon starts a realtime listener and a catch-up refresh, both
 * launched on the external scope, and both advance a per-salon sync timestamp stored through
 * SyncTimestampManager. That timestamp is the largest createdAt seen so far; when none is stored,
 * refresh pulls the initial active set instead of a delta. The current salon and the listener job
 * are the only mutable state, and switching salon cancels the previous listener.
 */
package com.ixdenor.app.data.local.articles

import android.util.Log
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.local.articles.firestores.ArticleFirestoreRepository
import com.ixdenor.app.data.model.Article
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
* Implementación del repositorio para artículos, utilizando Room y Firestore.
* Gestiona la lógica de datos local, remota y el caché.
*
* @param localDao El DAO de Room para interactuar con la base de datos local.
 */
class ArticlesRepositoryImpl(
    val localDao: ArticleDao,
    private val firestoreRepository: ArticleFirestoreRepository,
    val syncTimestampManager: SyncTimestampManager,
    private val externalScope: CoroutineScope
) : IArticlesRepository {

    /**
     * Last salon passed to setSalonId; it is null until the first call and is used only to skip
     * repeated calls for the same salon.
     */
    private var salonId: String? = null

    /**
     * Listener coroutine for the current salon, cancelled before a new one is launched so the
     * previous salon's listener stops writing updates.
     */
    private var listenerJob: Job? = null

    // --- Operaciones de Lectura ---

    override fun getAllArticles(salonId: String): Flow<List<Article>> =
        localDao.getAllArticlesBySalonId(salonId)
            .map { entities -> entities.map(ArticleEntity::toDomain) }
            .flowOn(Dispatchers.IO)

    override suspend fun refreshArticles(salonId: String): Result<Unit> = withContext(Dispatchers.IO) {
        try {
            val lastSyncTimestamp = syncTimestampManager.getLastSyncTimestampArticles(salonId)

            // A missing timestamp means this salon has never synced, so the initial active
            // articles are fetched; otherwise only articles changed after that point are
            // requested.
            val remoteArticles = when (lastSyncTimestamp) {
                null -> firestoreRepository.getInitialActiveArticles(salonId)
                else -> firestoreRepository.getArticlesModifiedAfter(salonId, lastSyncTimestamp)
            }

            if (remoteArticles.isNotEmpty()) {
                // Guardar los artículos en la base de datos local
                localDao.upsertAllArticles(remoteArticles.map { it.toEntity(salonId) })

                // Actualizar el timestamp de la última sincronización
                val newMostRecentTimestamp = remoteArticles.mapNotNull { it.createdAt }.maxOrNull()
                // When no fetched article has a createdAt, the stored timestamp stays unchanged,
                // so the next refresh repeats the same query.
                if (newMostRecentTimestamp != null) {
                    syncTimestampManager.setLastSyncTimestampArticles(salonId, newMostRecentTimestamp)
                }
            }
            Result.success(Unit)
        } catch (e: Exception) {
            // Any exception, remote or local, is logged and returned as a failure instead of being
            // thrown. Because the upsert runs before the timestamp write, a failed upsert leaves
            // the timestamp where it was.
            Log.e("ArticlesRepositoryImpl", "Error refrescando articulos", e)
            Result.failure(e)
        }
    }

    // --- Operaciones de Escritura ---

    override suspend fun saveArticle(
        salonId: String,
        article: Article
    ): Result<Unit> {
        // Guardar en Firestore
        val firestoreResult = firestoreRepository.saveArticle(salonId, article)
        // Room changes only after Firestore accepts the article, so a failed remote save leaves
        // the cache untouched and the caller receives the Firestore error.
        if (firestoreResult.isSuccess) {
            localDao.upsertArticle(article.toEntity(salonId))
        }
        return firestoreResult
    }

    override suspend fun deleteArticle(salonId: String, articleId: String): Result<Unit> {
        val firestoreResult = firestoreRepository.deleteArticle(salonId, articleId)
        if (firestoreResult.isSuccess) {
            localDao.deleteArticleById(articleId, salonId)
        }
        return firestoreResult
    }

    // --- Lógica de Tiempo Real ---
    /**
     * Inicia la escucha de cambios en tiempo real para artículos de Firestore.
     * Cuando se detectan cambios, se actualizan en la base de datos local (Room).
     */
    private fun observeFirestoreArticleChanges(salonId: String) {
        listenerJob?.cancel()
        listenerJob = externalScope.launch(Dispatchers.IO) {
            // This is a local var so that later events are compared against the newest timestamp
            // seen by this listener, not only the one read at start.
            var lastSyncTimestamp = syncTimestampManager.getLastSyncTimestampArticles(salonId)
            Log.d("ArticlesRepositoryImpl", "Iniciando escucha de articulos para salón '$salonId' desde: $lastSyncTimestamp")

            // With no stored timestamp, the listener starts from Date(0), the Unix epoch.
            firestoreRepository.listenForArticleChangesAfter(
                salonId,
                lastSyncTimestamp ?: Date(0)
            ).collect { article ->
                Log.d("ArticlesRepositoryImpl", "Cambio de articulo recibido: ${article.id}")

                localDao.upsertArticle(article.toEntity(salonId))

                // Events without a createdAt are still upserted but never move the timestamp.
                // Example: with 10:00 stored, an event at 10:05 raises it to 10:05, and a later
                // event at 10:02 is upserted but leaves it at 10:05.
                article.createdAt?.let { eventTimestamp ->
                    if (lastSyncTimestamp == null || eventTimestamp.after(lastSyncTimestamp)) {
                        lastSyncTimestamp = eventTimestamp
                        syncTimestampManager.setLastSyncTimestampArticles(salonId, eventTimestamp)
                    }
                }
            }
        }
    }

    // --- Inicialización ---
    override fun setSalonId(salonId: String) {
        // Repeated calls with the same salon do nothing, so the listener is not restarted and no
        // extra refresh runs.
        if (this.salonId != salonId) {
            this.salonId = salonId
            observeFirestoreArticleChanges(salonId)
            // The refresh result is discarded here, so failures surface only through the log
            // inside refreshArticles.
            externalScope.launch {
                refreshArticles(salonId)
            }
        }
    }
}

private const val TAG = "ArticlesRepositoryImpl"
