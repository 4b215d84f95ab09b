/*
 * Keeps a salon's services mirrored between a Firestore collection at <salonId>/data/services and
 * the local ServiceDao, and serves reads only from the local store. The shared salonId field is
 * set by setSalonId or startListeningForServiceChanges, and saveService and deleteService fail
 * until it is set. Saves write to Firestore first and then locally. refreshServices pulls either
 * the full collection or an incremental slice keyed on createdAt. A snapshot listener copies every
 * remote add, change or removal into the DAO on externalScope, and removals become inactive rows.
 */
package com.ixdenor.app.data.local.services.firestores

import android.util.Log
import app.coroutines3.FirebaseManager
import app.result.Failure
import app.result.Result
import app.result.ServiceResultSuccess
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.local.services.IServicesRepository
import com.ixdenor.app.data.local.services.ServiceDao
import com.ixdenor.app.data.local.services.toEntity
import com.ixdenor.app.data.local.services.toService
import com.ixdenor.app.data.model.Service
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.UUID

/**
 * externalScope runs the suspend DAO writes that the listener callback triggers, because that
 * callback is not a coroutine.
 */
class ServicesRepositoryImpl(
    private val serviceDao: ServiceDao,
    private val syncTimestampManager: SyncTimestampManager,
    private val externalScope: CoroutineScope
) : IServicesRepository {

    // Propiedad para obtener Firestore dinámicamente
    private val firestore: FirebaseFirestore
        get() = FirebaseManager.getSalonFirestoreOrFallback()

    /**
     * Null means no listener is registered, and refreshServices checks this to decide whether to
     * start one.
     */
    private var servicesListenerRegistration: ListenerRegistration? = null
    /**
     * Null until setSalonId or startListeningForServiceChanges runs; refreshServices takes its own
     * salonId and only changes this field when it starts the listener.
     */
    private var salonId: String? = null

    /**
     * For salonId "s1" this resolves to the path s1/data/services; the salon id is itself the
     * top-level collection name.
     */
    private fun getServicesCollection(salonId: String) = firestore
        .collection(salonId)
        .document("data")
        .collection("services")

    override suspend fun saveService(service: Service): Result<Unit> {
        return try {
            // The throw is caught below and returned as Failure, so callers never see the
            // exception.
            val currentSalonId = salonId ?: throw IllegalStateException("Salon ID not set")

            // Verificar si Salon Firebase está inicializado
            if (!FirebaseManager.isSalonFirebaseReady()) {
                // In this branch the service is written locally only, and this method does not
                // upload it to Firestore later.
                Log.w("ServicesRepository", "saveService: Salon Firebase no inicializado, guardando solo localmente")
                // Guardar solo localmente si Firebase no está listo
                val serviceToSave = if (service.id.isBlank()) {
                    service.copy(
                        id = UUID.randomUUID().toString(),
                        salonId = currentSalonId
                    )
                } else {
                    service.copy(salonId = currentSalonId)
                }
                serviceDao.insertOrUpdateService(serviceToSave.toEntity())
                return ServiceResultSuccess()
            }

            val serviceToSave = if (service.id.isBlank()) {
                service.copy(
                    id = UUID.randomUUID().toString(),
                    salonId = currentSalonId
                )
            } else {
                service.copy(salonId = currentSalonId)
            }

            // The awaited Firestore write comes first, so if it throws, the local row stays
            // unchanged and Failure is returned.
            getServicesCollection(currentSalonId)
                .document(serviceToSave.id)
                .set(serviceToSave)
                .await()

            serviceDao.insertOrUpdateService(serviceToSave.toEntity())

            ServiceResultSuccess()
        } catch (e: Exception) {
            Log.e("ServicesRepository", "Error guardando servicio: ${e.message}", e)
            Failure(e)
        }
    }

    override suspend fun deleteService(serviceId: String): Result<Unit> {
        return try {
            val currentSalonId = salonId ?: throw IllegalStateException("Salon ID not set")

            // Verificar si Salon Firebase está inicializado
            if (!FirebaseManager.isSalonFirebaseReady()) {
                Log.w("ServicesRepository", "deleteService: Salon Firebase no inicializado, no se puede eliminar de la nube")
                // Unlike saveService, deletion has no local-only path and fails while Firebase is
                // not ready.
                return Failure(IllegalStateException("Salon Firebase no inicializado"))
            }

            getServicesCollection(currentSalonId)
                .document(serviceId)
                .delete()
                .await()

            // This is a soft delete: the row is found among the salon's active services and
            // rewritten with isActive = false. If it is not active locally, nothing changes. The
            // listener's REMOVED event writes the same inactive state.
            serviceDao.getActiveServicesForSalonStream(currentSalonId).first()
                .firstOrNull { it.id == serviceId }
                ?.let { serviceDao.insertOrUpdateService(it.copy(isActive = false)) }

            ServiceResultSuccess()
        } catch (e: Exception) {
            Log.e("ServicesRepository", "Error eliminando servicio: ${e.message}", e)
            Failure(e)
        }
    }

    /**
     * The salon is read once, when this is called, so a later setSalonId does not switch an
     * already collected Flow. With no salon it streams active services of every salon.
     */
    override fun getAllServices(): Flow<List<Service>> {
        val currentSalonId = salonId
        return if (currentSalonId != null) {
            serviceDao.getActiveServicesForSalonStream(currentSalonId)
                .map { entities -> entities.map { it.toService() } }
        } else {
            serviceDao.getAllActiveServicesStream()
                .map { entities -> entities.map { it.toService() } }
        }
    }

    override suspend fun refreshServices(salonId: String): Result<List<Service>> {
        // Firestore awaits and DAO reads run on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            try {
                // Verificar si Salon Firebase está inicializado
                if (!FirebaseManager.isSalonFirebaseReady()) {
                    Log.w("ServicesRepository", "refreshServices: Salon Firebase no inicializado, saltando refresh")
                    // This reports success without contacting Firestore and leaves the sync
                    // timestamp untouched.
                    return@withContext ServiceResultSuccess()
                }

                val currentFirestore = firestore
                Log.d("ServicesRepository", "🔄 refreshServices para salón: $salonId")
                Log.d("ServicesRepository", "🔄 Firebase App: ${currentFirestore.app.name}, Project: ${currentFirestore.app.options.projectId}")

                // Asegurar que el listener está activo antes de hacer cualquier operación
                if (servicesListenerRegistration == null) {
                    Log.d("ServicesRepository", "🔄 Iniciando listener porque no estaba activo")
                    withContext(Dispatchers.Main) {
                        startListeningForServiceChanges(salonId)
                    }
                }

                // The timestamp is stored per salon under "services_<salonId>", and a missing
                // value becomes Date(0) for logging.
                val lastSyncTimestamp = syncTimestampManager.getLastSyncTimestamp("services_$salonId")
                val lastSync = if (lastSyncTimestamp != null) Date(lastSyncTimestamp) else Date(0)

                val localServices = serviceDao.getActiveServicesForSalonStream(salonId).first()
                val hasLocalData = localServices.isNotEmpty()

                Log.d("ServicesRepository", "🔄 Servicios locales actuales: ${localServices.size}")

                // A full fetch happens when there is no timestamp, the timestamp is 0, or there
                // are no active local rows. Otherwise only documents with createdAt after the
                // stored time are fetched, and edits to older documents arrive through the
                // snapshot listener instead.
                val servicesSnapshot = if (lastSyncTimestamp == null || lastSyncTimestamp == 0L || !hasLocalData) {
                    Log.d("ServicesRepository", "🔄 Trayendo TODOS los servicios (primera sync o sin datos locales)")
                    getServicesCollection(salonId).get().await()
                } else {
                    Log.d("ServicesRepository", "🔄 Sincronización incremental desde: $lastSync")
                    getServicesCollection(salonId)
                        .whereGreaterThan("createdAt", lastSync)
                        .get()
                        .await()
                }

                // A document that fails to parse is logged and skipped, and the other documents
                // are still kept. id and salonId come from the document path rather than its
                // fields.
                val servicesFromServer = servicesSnapshot.documents.mapNotNull { document ->
                    try {
                        document.toObject(Service::class.java)?.copy(
                            id = document.id,
                            salonId = salonId
                        )
                    } catch (e: Exception) {
                        Log.e("ServicesRepository", "Error parseando servicio ${document.id}", e)
                        null
                    }
                }

                Log.d("ServicesRepository", "🔄 Servicios obtenidos de Firestore: ${servicesFromServer.size}")

                if (servicesFromServer.isNotEmpty()) {
                    val entities = servicesFromServer.map { it.toEntity() }
                    serviceDao.insertOrUpdateServices(entities)

                    // The timestamp advances to the newest createdAt fetched. For example, with
                    // services created at 10:00 and 10:05, 10:05 is stored and the next
                    // incremental query asks for createdAt > 10:05. Services without createdAt are
                    // ignored, and if none have it the timestamp stays as it was.
                    servicesFromServer.mapNotNull { it.createdAt }.maxOrNull()?.let { maxCreatedAt ->
                        syncTimestampManager.updateLastSyncTimestamp("services_$salonId", maxCreatedAt.time)
                    }
                    Log.d("ServicesRepository", "✅ ${servicesFromServer.size} servicios guardados en Room")
                } else if (lastSyncTimestamp == null || lastSyncTimestamp == 0L || !hasLocalData) {
                    syncTimestampManager.updateLastSyncTimestamp("services_$salonId", System.currentTimeMillis())
                    Log.d("ServicesRepository", "ℹ️ No hay servicios en Firestore, timestamp actualizado")
                }
                ServiceResultSuccess()
            } catch (e: Exception) {
                Log.e("ServicesRepository", "Error en refreshServices: ${e.message}", e)
                Failure(e)
            }
        }
    }

    override fun setSalonId(salonId: String) {
        // Repeating the same salon id is a no-op, so the listener is not restarted. When Firebase
        // is not ready the id is still stored and the listener can be started later by
        // refreshServices.
        if (this.salonId != salonId) {
            this.salonId = salonId

            // Solo iniciar el listener si Salon Firebase está inicializado
            if (FirebaseManager.isSalonFirebaseReady()) {
                startListeningForServiceChanges(salonId)
            } else {
                Log.d("ServicesRepository", "setSalonId: Salon Firebase no está listo, listener se iniciará después")
            }
        }
    }

    override fun startListeningForServiceChanges(salonId: String) {
        // Removing the previous registration first keeps at most one listener, and the salon id is
        // stored even if Firebase turns out not to be ready.
        stopListening()
        this.salonId = salonId

        // Verificar si Salon Firebase está inicializado
        if (!FirebaseManager.isSalonFirebaseReady()) {
            Log.w("ServicesRepository", "startListeningForServiceChanges: Salon Firebase NO inicializado, listener NO iniciado")
            return
        }

        val currentFirestore = firestore
        Log.d("ServicesRepository", "📡 Iniciando listener de servicios para salón: $salonId")
        Log.d("ServicesRepository", "📡 Firebase App: ${currentFirestore.app.name}, Project: ${currentFirestore.app.options.projectId}")

        servicesListenerRegistration = getServicesCollection(salonId)
            .addSnapshotListener { snapshots, error ->
                if (error != null) {
                    // Permission errors are detected by message text, and the listener is removed.
                    // The registration becomes null, so the next refreshServices starts a new one.
                    if (error.message?.contains("PERMISSION_DENIED") == true) {
                        Log.w("ServicesRepository", "Permission denied - user may have signed out")
                        stopListening()
                        return@addSnapshotListener
                    }
                    Log.w("ServicesRepository", "Listen failed.", error)
                    return@addSnapshotListener
                }

                snapshots?.let { querySnapshot ->
                    for (dc in querySnapshot.documentChanges) {
                        try {
                            // A parse failure here skips only this change, and the rest of the
                            // batch is still processed.
                            val firestoreService = dc.document.toObject(Service::class.java)
                                .copy(id = dc.document.id, salonId = salonId)

                            // Each change launches its own coroutine on externalScope, so the
                            // callback returns without waiting for the DAO writes.
                            externalScope.launch {
                                when (dc.type) {
                                    DocumentChange.Type.ADDED, DocumentChange.Type.MODIFIED -> {
                                        serviceDao.insertOrUpdateService(firestoreService.toEntity())
                                    }
                                    // Removed documents are kept as inactive rows, so the
                                    // active-service streams stop showing them.
                                    DocumentChange.Type.REMOVED -> {
                                        // Los servicios eliminados se guardan como inactivos
                                        val deletedEntity = firestoreService.copy(isActive = false).toEntity()
                                        serviceDao.insertOrUpdateService(deletedEntity)
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            Log.e("ServicesRepository", "Error parsing service document", e)
                        }
                    }
                }
            }
    }

    override fun stopListening() {
        // Safe to call when nothing is registered, and clearing the field lets refreshServices
        // detect that no listener is active.
        servicesListenerRegistration?.remove()
        servicesListenerRegistration = null
    }
}
