/*
 * Reads and writes a salon's service charges in Firestore under salonId/data/serviceCharges.
 * addCharge upserts one document keyed by the charge's own id. getChargesModifiedAfter runs a
 * one-shot query filtered and ordered on createdAt. listenForChargeChangesAfter runs the same
 * filter as a live snapshot listener bridged into a Flow. Every charge written, returned or
 * emitted has its salonId overwritten with the requested salon.
 */
package com.ixdenor.app.data.local.servicecharges.firestores

import android.util.Log
import app.data.change.DocumentChange2
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.ixdenor.app.data.model.ServiceCharge
import app.coroutines3.FirebaseManager
import java.util.Date
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await

class ServiceChargeFirestoreRepositoryImpl : ServiceChargeFirestoreRepository {
    companion object {
        private const val SERVICE_CHARGES_COLLECTION = "serviceCharges"
        private const val DATA_SUBCOLLECTION = "data"
        private const val TAG = "ServiceChargeFirestore"
    }

    /**
     * The getter runs on every access, so each call asks FirebaseManager for the database again
     * instead of holding a cached instance.
     */
    private val firestore: FirebaseFirestore
        get() = FirebaseManager.getSalonFirestoreOrFallback()

    override suspend fun addCharge(salonId: String, charge: ServiceCharge): Result<String> {
        return try {
            val collectionRef = firestore.collection(salonId)
                .document(DATA_SUBCOLLECTION)
                .collection(SERVICE_CHARGES_COLLECTION)
            
            // Keying the document by charge.id makes set() replace any existing document with that
            // id, so a repeated call updates rather than duplicates.
            val docRef = collectionRef.document(charge.id) // Usar el ID existente
            // Asegurar que el salonId correcto está en el objeto
            charge.copy(salonId = salonId).also { updatedCharge ->
                docRef.set(updatedCharge).await()
            }
            Log.d(TAG, "ServiceCharge added/updated successfully with ID: ${charge.id} for salon $salonId")
            Result.success(charge.id)
        } catch (e: Exception) {
            Log.e(TAG, "Error adding/updating service charge ${charge.id} to Firestore for salon $salonId", e)
            Result.failure(e)
        }
    }

    /**
     * The filter is strictly greater than, so a charge whose createdAt equals the timestamp
     * exactly is excluded; ascending order puts the newest createdAt last.
     */
    override suspend fun getChargesModifiedAfter(salonId: String, timestamp: Date): List<ServiceCharge> {
        return try {
            val snapshot = firestore.collection(salonId)
                .document(DATA_SUBCOLLECTION)
                .collection(SERVICE_CHARGES_COLLECTION)
                .whereGreaterThan("createdAt", timestamp)
                .orderBy("createdAt", Query.Direction.ASCENDING)
                .get()
                .await()

            // Documents that fail conversion or convert to null are logged and dropped, so the
            // list can be shorter than the snapshot.
            snapshot.documents.mapNotNull { doc ->
                try {
                    doc.toObject(ServiceCharge::class.java)?.copy(salonId = salonId)
                } catch (e: Exception) {
                    Log.e(TAG, "Error converting document ${doc.id} to ServiceCharge for salon $salonId", e)
                    null
                }
            }
        } catch (e: Exception) {
            // Any query failure is logged and rethrown, so callers can tell it apart from having
            // no new charges.
            Log.e(TAG, "Error fetching service charges modified after $timestamp for salon $salonId", e)
            throw e
        }
    }

    override fun listenForChargeChangesAfter(
        salonId: String,
        lastSyncTimestamp: Date
    ): Flow<DocumentChange2> {
        // The reference and query are built when this function is called, before any collection of
        // the flow.
        val collectionRef = firestore.collection(salonId)
            .document(DATA_SUBCOLLECTION)
            .collection(SERVICE_CHARGES_COLLECTION)
            
        val query = collectionRef
            .whereGreaterThan("createdAt", lastSyncTimestamp)
            .orderBy("createdAt", Query.Direction.ASCENDING)

        return callbackFlow {
            // The listener is registered only when the flow is collected, and each collector gets
            // its own registration.
            val listenerRegistration = query.addSnapshotListener { snapshots, error ->
                if (error != null) {
                    Log.w(TAG, "Listen error for service charges in salon $salonId", error)
                    // Closing with the error ends the flow, so the collector sees the exception
                    // and no further changes arrive.
                    close(error) // Cierra el flujo con error
                    return@addSnapshotListener
                }
                snapshots?.let {
                    // The first snapshot reports every matching document as ADDED; later snapshots
                    // carry only the changes.
                    for (dc in it.documentChanges) {
                        try {
                            val charge = dc.document.toObject(ServiceCharge::class.java)
                                                 .copy(salonId = salonId)
                            // The check is on the deserialized id field, not on the Firestore
                            // document id.
                            if (charge.id.isNotEmpty()) { // Verificar que el ID no esté vacío
                                val changeType = when (dc.type) {
                                    DocumentChange.Type.ADDED -> "ADDED"
                                    DocumentChange.Type.MODIFIED -> "MODIFIED"
                                    DocumentChange.Type.REMOVED -> "REMOVED"
                                }
                                trySend(DocumentChange2(charge, changeType))
                            } else {
                                Log.w(TAG, "Skipping charge with empty ID from Firestore listener: document ID ${dc.document.id} in salon $salonId")
                            }
                        } catch (e: Exception) {
                            // A failing document is logged and skipped while the remaining changes
                            // in the snapshot are still processed.
                            Log.e(TAG, "Error processing document change for charge in salon $salonId: ${dc.document.id}", e)
                        }
                    }
                }
            }
            // Suspends until the flow is cancelled or closed, then removes the Firestore listener.
            awaitClose {
                Log.d(TAG, "Cancelling service charges listener for salon $salonId")
                listenerRegistration.remove()
            }
        }
    }
}
