/*
 * Stores each salon's professionals in Firestore under the path salonId/data/professionals. Writes
 * return a Result, while the two list queries log Firestore failures and return an empty list. A
 * callbackFlow streams document changes whose createdAt is after a given date. updateProfessional
 * sets createdAt to the current time, so getProfessionalsModifiedAfter and the listener also
 * return edited professionals. A caller can therefore load the active list once and then pick up
 * later additions and edits by createdAt.
 */
package com.ixdenor.app.data.local.professionals.firestores

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.ixdenor.app.data.model.Professional
import java.util.Date
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

class ProfessionalFirestoreRepositoryImpl(private val firestore: FirebaseFirestore) : ProfessionalFirestoreRepository {

    /**
     * The salonId itself names a top-level collection, so "salon42" resolves to
     * salon42/data/professionals and every method reads and writes that same subcollection.
     */
    private fun professionalsCollection(salonId: String) =
        firestore.collection(salonId)
            .document(DATA_DOCUMENT)
            .collection(PROFESSIONALS_SUB_COLLECTION)

    override suspend fun addProfessional(salonId: String, professional: Professional): Result<String> {
        return try {
            // 🔍 LOGGING INTENSIVO PARA DEBUG
            android.util.Log.d(TAG, "========================================")
            android.util.Log.d(TAG, "ADD PROFESSIONAL - FIRESTORE OPERATION")
            android.util.Log.d(TAG, "========================================")
            android.util.Log.d(TAG, "Firestore instance: ${firestore.app.name}")
            android.util.Log.d(TAG, "Firestore project: ${firestore.app.options.projectId}")
            android.util.Log.d(TAG, "SalonId: $salonId")
            android.util.Log.d(TAG, "Path: $salonId/$DATA_DOCUMENT/$PROFESSIONALS_SUB_COLLECTION")
            android.util.Log.d(TAG, "Professional name: ${professional.name}")

            // Ensure salonId is correctly set in the professional object
            val professionalWithSalonId = professional.copy(salonId = salonId)

            android.util.Log.d(TAG, "Ejecutando .add() en Firestore...")
            // add() lets Firestore generate the document ID, and that ID becomes the success
            // value; await suspends until the write task completes, and any failure is rethrown
            // into the catch below.
            val documentReference = professionalsCollection(salonId).add(professionalWithSalonId).await()

            android.util.Log.d(TAG, "\u2705 Documento creado exitosamente!")
            android.util.Log.d(TAG, "Document ID: ${documentReference.id}")
            android.util.Log.d(TAG, "Document path: ${documentReference.path}")

            Result.success(documentReference.id)
        } catch (e: Exception) {
            android.util.Log.e(TAG, "\u274c ERROR en addProfessional")
            android.util.Log.e(TAG, "Error type: ${e.javaClass.simpleName}")
            android.util.Log.e(TAG, "Error message: ${e.message}")
            android.util.Log.e(TAG, "Error adding professional to salon $salonId", e)
            Result.failure(e)
        }
    }

    override suspend fun getInitialActiveProfessionals(salonId: String): List<Professional> {
        return try {
            // Filtering on active while ordering by createdAt needs a Firestore composite index;
            // without it get() fails with FirebaseFirestoreException, and the method returns an
            // empty list.
            val snapshot = professionalsCollection(salonId)
                .whereEqualTo("active", true)
                .orderBy(CREATED_AT_FIELD, Query.Direction.DESCENDING)
                .get()
                .await()

            // The document ID and the salonId parameter overwrite the mapped fields, so results
            // carry the path's identity whatever the stored data holds; documents that map to null
            // are dropped.
            snapshot.documents.mapNotNull { document ->
                document.toObject(Professional::class.java)?.apply {
                    this.id = document.id
                    this.salonId = salonId // Ensure salonId is set
                }
            }
        } catch (e: FirebaseFirestoreException) {
            android.util.Log.e(TAG, "Error fetching initial active professionals for salon $salonId", e)
            emptyList()
        }
    }

    override suspend fun getProfessionalsModifiedAfter(salonId: String, timestamp: Date): List<Professional> {
        return try {
            // There is no active filter here, so deactivated professionals are returned too. The
            // comparison is strict: with timestamp 10:00 and documents at 09:59, 10:00 and 10:01,
            // only 10:01 comes back, oldest first.
            val snapshot = professionalsCollection(salonId)
                .whereGreaterThan(CREATED_AT_FIELD, timestamp)
                .orderBy(CREATED_AT_FIELD, Query.Direction.ASCENDING)
                .get()
                .await()

            snapshot.documents.mapNotNull { document ->
                document.toObject(Professional::class.java)?.apply {
                    this.id = document.id
                    this.salonId = salonId // Ensure salonId is set
                }
            }
        } catch (e: FirebaseFirestoreException) {
            android.util.Log.e(TAG, "Error fetching professionals modified after $timestamp for salon $salonId", e)
            emptyList()
        }
    }

    override fun listenForProfessionalChangesAfter(
        salonId: String,
        lastFetchedDate: Date
    ): Flow<ProfessionalDocument> = callbackFlow {
        var listenerRegistration: ListenerRegistration? = null
        try {
            // On registration, the first snapshot reports every matching document as an ADDED
            // change, and later snapshots carry only the differences.
            listenerRegistration = professionalsCollection(salonId)
                .orderBy(CREATED_AT_FIELD, Query.Direction.ASCENDING)
                .whereGreaterThan(CREATED_AT_FIELD, lastFetchedDate)
                .addSnapshotListener { snapshot, e ->
                    if (e != null) {
                        // Closing with the exception ends the flow, and collection fails with that
                        // error.
                        close(e) // Close the flow on error
                        return@addSnapshotListener
                    }
                    snapshot?.documentChanges?.forEach { docChange ->
                        try {
                            // Each change is parsed inside its own try, so one malformed document
                            // is logged and skipped while the rest of the batch is still sent.
                            val professional = docChange.document.toObject(Professional::class.java).apply {
                                this.id = docChange.document.id
                                this.salonId = salonId // Ensure salonId is set
                            }
                            // The snapshot callback cannot suspend, so the value is offered with
                            // trySend.
                            trySend(ProfessionalDocument(professional, docChange.type, docChange.document.id)) // Try to send values
                        } catch (parseEx: Exception) {
                            Log.e(TAG, "Error processing document change for professional: ${docChange.document.id}", parseEx)
                        }
                    }
                }
        } catch (e: Exception) {
            Log.e(TAG, "Exception in listenForProfessionalChangesAfter for salon $salonId", e)
            // If building the query throws, the flow is closed here and listenerRegistration stays
            // null, so awaitClose returns at once with nothing to remove.
            close(e) // Close the flow if any exception occurs
        }
        // Wait for the flow to be closed and unregister the listener
        awaitClose { listenerRegistration?.remove() }
    }

    override suspend fun updateProfessional(salonId: String, professional: Professional): Result<Unit> {
        return try {
            // An empty ID is rejected before any Firestore call, because document("") would not
            // address a single professional.
            if (professional.id.isEmpty()) {
                return Result.failure(IllegalArgumentException("Professional ID cannot be empty for update"))
            }
            // Ensure salonId from param is used. createdAt takes the time of the edit, as a client's
            // save does, so the createdAt queries and listeners also return edited professionals.
            val professionalWithSalonId = professional.copy(salonId = salonId, createdAt = Date())
            // set() without merge replaces the whole document, so any stored field the
            // Professional object does not carry is lost.
            professionalsCollection(salonId).document(professional.id).set(professionalWithSalonId).await()
            Result.success(Unit)
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Error updating professional ${professional.id} in salon $salonId", e)
            Result.failure(e)
        }
    }

    override suspend fun deleteProfessional(salonId: String, professionalId: String): Result<Unit> {
        return try {
            if (professionalId.isEmpty()) {
                return Result.failure(IllegalArgumentException("Professional ID cannot be empty for delete"))
            }
            // Firestore treats deleting a missing document as success, so an unknown ID still
            // returns Result.success.
            professionalsCollection(salonId).document(professionalId).delete().await()
            Result.success(Unit)
        } catch (e: Exception) {
            android.util.Log.e(TAG, "Error deleting professional $professionalId from salon $salonId", e)
            Result.failure(e)
        }
    }

    companion object {
        private const val TAG = "ProfessionalFirestore"
        // Field name constants
        private const val CREATED_AT_FIELD = "createdAt"
        private const val PROFESSIONALS_SUB_COLLECTION = "professionals"
        private const val DATA_DOCUMENT = "data"
    }
}
