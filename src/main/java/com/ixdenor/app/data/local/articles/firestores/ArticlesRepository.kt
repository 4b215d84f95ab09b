/*
 * Reads and writes one salon's article documents in Firestore. Suspend methods wait on each
 * Firestore task with await and turn exceptions into a logged failure Result or null.
 * getAllArticles instead streams live snapshots as a Flow whose listener lives until collection
 * stops.
 */
package com.ixdenor.app.data.local.articles.firestores

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.app.data.model.Article
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

class ArticlesRepository(
    private val firestore: FirebaseFirestore,
    private val salonId: String
) : IArticlesRepository {

    /**
     * The path is {salonId}/data/articles, and every method here reads or writes only this
     * collection.
     */
    private val articlesCollection = firestore
        .collection(salonId)
        .document("data")
        .collection("articles")

    override suspend fun deleteArticle(articleId: String): Result<Unit> {
        return try {
            articlesCollection.document(articleId).delete().await()
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("ArticlesRepository", "Error deleting article $articleId for salon $salonId", e)
            Result.failure(e)
        }
    }


    /**
     * Each collector registers its own listener, and every snapshot emits the full current list
     * rather than only the changed documents.
     */
    override fun getAllArticles(): Flow<List<Article>> = callbackFlow {
        Log.d("ArticlesRepository", "📂 Obteniendo artículos para salón ID: $salonId")

        val subscription = articlesCollection
            .addSnapshotListener { snapshot, error ->
                if (error != null) {
                    Log.e("ArticlesRepository", "Error listening for articles", error)
                    // Ends the flow with the error, so collectors receive it as an exception, and
                    // awaitClose then removes the listener.
                    close(error)
                    return@addSnapshotListener
                }

                // A null snapshot yields an empty list, and documents whose toObject result is
                // null are dropped.
                val articles = snapshot?.documents?.mapNotNull { document ->
                    document.toObject(Article::class.java)
                } ?: emptyList()

                Log.d("ArticlesRepository", "📥 Artículos recibidos: ${articles.size} para salón ID: $salonId")
                trySend(articles)
            }

        // Suspends until the flow closes or the collector is cancelled, then unregisters the
        // listener.
        awaitClose {
            subscription.remove()
        }
    }

    /**
     * Returns the first match, or null when nothing matches or the query fails. The query uses
     * this repository's collection, and the salonId argument appears only in the log.
     */
    override suspend fun getArticleByBarcode(barcode: String, salonId: String): Article? {
        return try {
            val snapshot = articlesCollection
                .whereEqualTo("barcode", barcode)
                .get()
                .await()

            snapshot.documents.firstOrNull()?.toObject(Article::class.java)
        } catch (e: Exception) {
            Log.e(
                "ArticlesRepository",
                "Error searching article by barcode $barcode for salon $salonId",
                e
            )
            null
        }
    }

    override suspend fun saveArticle(article: Article): Result<Unit> {
        Log.d("ArticlesRepository", "✏️ Guardando artículo en salón ID: $salonId")

        return try {
            // An empty id creates a new document with a generated ID; any other id creates or
            // overwrites that document.
            val docRef = if (article.id.isEmpty()) {
                articlesCollection.document() // ✅ ID automático
            } else {
                articlesCollection.document(article.id) // ✅ ID existente
            }

            // Stores the final document ID in the article's id field, so an article saved with id
            // "" keeps its generated ID.
            val articleWithId = article.copy(id = docRef.id)
            docRef.set(articleWithId).await()

            Log.d("ArticlesRepository", "✅ Artículo guardado con ID: ${docRef.id} en salón ID: $salonId")
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("ArticlesRepository", "Error saving article ${article.id} for salon $salonId", e)
            Result.failure(e)
        }
    }

    override suspend fun updateArticle(salonId: String, article: Article): Result<Unit> {
        return try {
            // Replaces the whole document at article.id, creating it if absent, without generating
            // an ID.
            articlesCollection.document(article.id).set(article).await()
            Result.success(Unit)
        } catch (e: Exception) {
            Log.e(
                "ArticlesRepository",
                "Error updating article ${article.id} for salon $salonId",
                e
            )
            Result.failure(e)
        }
    }
}
