/*
 * Keeps a local cache of one salon's service charges in step with Firestore, and serves the read
 * side from that cache. Each observable getter returns a flow from the local repository and also
 * starts a per-salon Firestore listener, which upserts or deletes local rows as remote changes
 * arrive. addCharge writes only to Firestore, so a new charge reaches the cache through the
 * listener or through a refresh. refreshCharges pulls the charges newer than a stored per-salon
 * timestamp, and forceFullRefresh first resets that timestamp to the epoch. The listener and
 * refreshCharges both move that same timestamp forward.
 */
package com.ixdenor.app.data.local.servicecharges.firestores

import android.util.Log
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.local.servicecharges.ServiceChargeLocalRepository
import com.ixdenor.app.data.model.ServiceCharge
import java.util.Date
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The default scope runs on the IO dispatcher with a SupervisorJob, so a failing listener
 * coroutine does not cancel the other coroutines in the scope.
 */
class ServiceChargeRepositoryImpl(
    private val localRepository: ServiceChargeLocalRepository,
    private val firestoreRepository: ServiceChargeFirestoreRepository,
    private val syncTimestampManager: SyncTimestampManager,
    private val applicationScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
) : ServiceChargeRepository {

    /**
     * Maps each salon ID to whether its listener coroutine is running. It is a concurrent map
     * because launched coroutines and completion handlers read and write it.
     */
    private val activeListeners: MutableMap<String, Boolean> = ConcurrentHashMap()
    
    companion object {
        private const val TAG = "ServiceChargeRepoImpl"
    }

    /**
     * For example, salon "s1" gives the key "s1_service_charges_sync".
     */
    private fun getSyncKey(salonId: String): String {
        return "${salonId}_service_charges_sync"
    }

    private fun startFirestoreListener(salonId: String) {
        // A salon whose listener is marked active is not started twice. The flag is set
        // atomically before the coroutine is launched and cleared when that coroutine completes.
        if (activeListeners.put(salonId, true) == true) return

        applicationScope.launch {
            Log.d(TAG, "Starting Firestore listener for service charges in salon $salonId")
            activeListeners[salonId] = true

            // With no stored timestamp the listener asks for changes after the epoch, so a salon's
            // first listener receives every charge.
            val lastSync = getLastSyncTimestamp(salonId) ?: Date(0)

            // collectLatest cancels the block for an earlier change if a newer change arrives
            // while that block is still running.
            firestoreRepository.listenForChargeChangesAfter(salonId, lastSync)
                .collectLatest { documentChange ->
                    val charge = documentChange.document
                    val changeType = documentChange.changeType
                    
                    Log.d(TAG, "Firestore listener: Received charge ${charge.id}, type $changeType for salon $salonId")
                    
                    // Fall back to the listener's salon ID when the charge carries none.
                    val chargeSalonId = charge.salonId.takeIf { it.isNotEmpty() } ?: salonId
                    
                    // Any other change type writes nothing locally, but it can still advance the
                    // sync timestamp below.
                    when (changeType) {
                        "ADDED", "MODIFIED" -> {
                            localRepository.insertOrUpdateCharge(chargeSalonId, charge)
                            Log.d(TAG, " Firestore listener: Upserted charge ${charge.id} in local DB for salon $chargeSalonId")
                        }
                        "REMOVED" -> {
                            // The delete matches on the charge ID alone, not on the salon.
                            localRepository.deleteChargeById(charge.id)
                            Log.d(TAG, " Firestore listener: Deleted charge ${charge.id} from local DB for salon $chargeSalonId")
                        }
                    }

                    // Update last sync timestamp based on the change
                    val changeTimestamp = charge.createdAt ?: return@collectLatest
                    // A change with no createdAt returns before this point and leaves the
                    // timestamp as it is. Otherwise the timestamp only moves forward: a stored
                    // 10:05 stays 10:05 when a change created at 10:00 arrives.
                    val currentLastSync = getLastSyncTimestamp(chargeSalonId) ?: Date(0)
                    if (changeTimestamp.after(currentLastSync)) {
                        updateLastSyncTimestamp(chargeSalonId, changeTimestamp)
                        Log.d(TAG, " Firestore listener: Updated sync timestamp for service charges in salon $chargeSalonId to $changeTimestamp")
                    }
                }
        }.invokeOnCompletion {
            // Clearing the flag lets a later getter call start the listener again after it ends or
            // fails.
            activeListeners[salonId] = false
            it?.let { error ->
                Log.e(TAG, "Firestore listener for service charges in salon $salonId stopped due to error.", error)
            }
        }
    }

    override suspend fun addCharge(
        salonId: String,
        professionalId: String,
        professionalName: String,
        amount: Double,
        description: String,
        clientId: String?,
        clientName: String?,
        appointmentId: String?
    ): Result<Unit> {
        // The ID is made on the client, so the charge has its ID before Firestore sees it.
        val chargeId = UUID.randomUUID().toString()
        val newCharge = ServiceCharge(
            id = chargeId,
            salonId = salonId,
            professionalId = professionalId,
            professionalName = professionalName,
            clientId = clientId,
            clientName = clientName,
            appointmentId = appointmentId,
            amount = amount,
            description = description,
            createdAt = Date(), // Use local time for createdAt
            isActive = true
        )

        val result = firestoreRepository.addCharge(salonId, newCharge)
        if (result.isSuccess) {
            Log.d(TAG, "addCharge successful in Firestore for salon $salonId, ID: ${result.getOrNull()}")
            return Result.success(Unit)
        } else {
            val error = result.exceptionOrNull()
            Log.e(TAG, "addCharge failed in Firestore for salon $salonId", error)
            // A failed result with no exception is reported as a generic Exception, so callers
            // always get a non-null cause.
            return Result.failure(error ?: Exception("Unknown error adding charge to Firestore"))
        }
    }

    override suspend fun forceFullRefresh(salonId: String): Result<Unit> {
        Log.d(TAG, "forceFullRefresh called for salon $salonId - resetting sync timestamp to epoch")
        return try {
            // Reset the sync timestamp to the beginning of time to force a full sync
            updateLastSyncTimestamp(salonId, Date(0))
            // refreshCharges now reads the epoch and fetches every charge. The start point of an
            // already running listener was read when it started, so this reset does not change it.
            refreshCharges(salonId)
        } catch (e: Exception) {
            Log.e(TAG, "Error during forceFullRefresh for salon $salonId", e)
            Result.failure(e)
        }
    }

    override suspend fun getLastSyncTimestamp(salonId: String): Date? {
        val key = getSyncKey(salonId)
        // The timestamp is stored as epoch milliseconds. The method returns null when no value has
        // been stored for the salon.
        return syncTimestampManager.getLastSyncTimestamp(key)?.let { Date(it) }
    }

    override fun getObservableCharges(salonId: String): Flow<List<ServiceCharge>> {
        // Starting the listener in a launched coroutine lets this non-suspending getter return its
        // flow at once. Repeated calls add nothing, because the activeListeners check stops a
        // second start.
        applicationScope.launch {
            startFirestoreListener(salonId)
        }
        return localRepository.getChargesBySalonId(salonId)
    }

    override fun getObservableGrandTotal(salonId: String): Flow<Double> {
        applicationScope.launch {
            startFirestoreListener(salonId)
        }
        return localRepository.getGrandTotal(salonId)
    }

    override fun getObservableTotalsPerProfessional(salonId: String): Flow<Map<String, Double>> {
        applicationScope.launch {
            startFirestoreListener(salonId)
        }
        return localRepository.getTotalsPerProfessional(salonId)
    }

    override suspend fun refreshCharges(salonId: String): Result<Unit> {
        Log.d(TAG, "refreshCharges called for salon $salonId")
        return try {
            val lastSync = getLastSyncTimestamp(salonId) ?: Date(0)
            Log.d(TAG, "Last sync timestamp for service charges in salon $salonId: $lastSync")
            val chargesFromFirestore = firestoreRepository.getChargesModifiedAfter(salonId, lastSync)
            Log.d(TAG, "Fetched ${chargesFromFirestore.size} service charges from Firestore for salon $salonId since $lastSync")

            // An empty fetch leaves the stored timestamp unchanged.
            if (chargesFromFirestore.isEmpty()) {
                return Result.success(Unit) // No new changes
            }

            // Insert/update charges into local cache
            localRepository.insertOrUpdateCharges(salonId, chargesFromFirestore)
            Log.d(TAG, "Inserted/Updated ${chargesFromFirestore.size} service charges into local DB for salon $salonId")

            // Update the last sync timestamp to the time of the latest charge
            val newLastSync = chargesFromFirestore.maxOfOrNull { it.createdAt ?: Date(0) }
            // The timestamp is saved only after the local insert succeeds, so a failed insert is
            // fetched again on the next refresh. A charge with no createdAt counts as the epoch.
            // For example, with a lastSync of 09:00 and charges at 09:30 and 10:15, 10:15 is
            // stored; a maximum equal to lastSync is not written.
            if (newLastSync != null && newLastSync.after(lastSync)) {
                updateLastSyncTimestamp(salonId, newLastSync)
                Log.d(TAG, "Updated last sync timestamp for service charges in salon $salonId to $newLastSync")
            }

            Result.success(Unit)
        } catch (e: Exception) {
            // Failures in the fetch, the local write or the timestamp write all come back as
            // Result.failure rather than being thrown.
            Log.e(TAG, "Error during refreshCharges for salon $salonId", e)
            Result.failure(e)
        }
    }

    override suspend fun updateLastSyncTimestamp(salonId: String, timestamp: Date) {
        val key = getSyncKey(salonId)
        // Date.time stores the value as epoch milliseconds, which is the form getLastSyncTimestamp
        // turns back into a Date.
        syncTimestampManager.updateLastSyncTimestamp(key, timestamp.time)
    }
}
