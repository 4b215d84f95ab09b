/*
 * Keeps a local DAO copy of a salon's service charges in step with Firestore. Reads come from the
 * local store as a Flow, while writes and refreshes go to Firestore first. setSalonId sets the
 * shared current salon that addCharge needs and starts an incremental refresh. refreshCharges
 * pulls only charges newer than the stored sync timestamp, then moves that timestamp forward.
 */
package com.ixdenor.app.data.local.servicecharges

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.model.ServiceCharge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Implementación del repositorio de cargos al servicio.
 */
class ServiceChargeRepositoryImpl(
    private val localDao: ServiceChargeDao,
    private val firestore: FirebaseFirestore,
    private val syncTimestampManager: SyncTimestampManager,
    private val externalScope: CoroutineScope
) : IServiceChargeRepository {

    /**
     * Stays null until setSalonId runs, so addCharge fails before then.
     */
    private var currentSalonId: String? = null

    private fun getChargesCollection(salonId: String): CollectionReference =
        firestore.collection(salonId).document("data").collection("serviceCharges")

    override fun setSalonId(salonId: String) {
        if (this.currentSalonId != salonId) {
            this.currentSalonId = salonId
            // The refresh runs in externalScope, so setSalonId returns at once and the refresh's
            // Result is dropped.
            externalScope.launch {
                refreshCharges(salonId)
            }
        }
    }

    override suspend fun addCharge(charge: ServiceCharge): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                val salonId = currentSalonId ?: return@withContext Result.failure(Exception("SalonID no seteado"))
                
                // document() with no path makes a new generated id before any write, so the charge
                // stores its own document id.
                val docRef = getChargesCollection(salonId).document()
                val chargeWithId = charge.copy(id = docRef.id)
                
                // The local insert runs only after the Firestore write finishes; if the write
                // throws, the local store is untouched and a failure is returned.
                docRef.set(chargeWithId).await()
                localDao.insertOrUpdateCharge(chargeWithId.toEntity(salonId))
                
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    override fun getObservableCharges(salonId: String): Flow<List<ServiceCharge>> {
        return localDao.getChargesBySalonId(salonId).map { entities ->
            entities.map { it.toDomain() }
        }
    }

    override suspend fun refreshCharges(salonId: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            try {
                val syncKey = "service_charges_$salonId"
                // With no stored timestamp, Date(0) makes the query fetch every charge.
                val lastTimestamp = syncTimestampManager.getLastSyncTimestamp(syncKey)?.let { java.util.Date(it) } ?: java.util.Date(0)
                
                // The comparison is strict, so a charge whose timestamp equals the stored one is
                // not fetched again.
                val snapshot = getChargesCollection(salonId)
                    .whereGreaterThan("chargeTimestamp", lastTimestamp)
                    .get()
                    .await()
                
                val recentCharges = snapshot.toObjects(ServiceCharge::class.java)
                // An empty result leaves the stored timestamp unchanged.
                if (recentCharges.isNotEmpty()) {
                    localDao.insertOrUpdateCharges(recentCharges.map { it.toEntity(salonId) })
                    // Example: fetched timestamps 100 and 250 ms store 250, so the next query asks
                    // for values above 250.
                    val maxTimestamp = recentCharges.maxOfOrNull { it.chargeTimestamp }
                    maxTimestamp?.let { syncTimestampManager.updateLastSyncTimestamp(syncKey, it.time) }
                }
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }
}
