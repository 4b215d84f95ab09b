/*
 * Reads and writes salon client records in Firestore under "<salonId>/data/clients", with the
 * salon id taken from the signed-in user's e-mail. Each fetched document becomes a Client through
 * mapDocumentToClient, which fills missing fields with defaults. Saving and soft-deleting both
 * stamp "createdAt" with the server time, so that field marks the last change rather than the
 * creation. A caller can load active clients once with getInitialActiveClients, then follow later
 * changes, inactive clients included, through getClientsModifiedAfter or the flow from
 * listenForClientChangesAfter. Each Firestore method first checks
 * FirebaseManager.isSalonFirebaseReady and, when it is false, gives back an empty list, null, a
 * failure Result or a closed flow.
 */
package com.ixdenor.app.data.local.clients.firestores

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.ixdenor.app.data.model.Client
import app.coroutines3.FirebaseManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import java.util.Date

class ClientsRepository {
    private val auth = FirebaseAuth.getInstance()

    /**
     * A getter, not a stored value, so every access asks FirebaseManager again and each call uses
     * whichever instance it hands out at that moment.
     */
    private val firestore: FirebaseFirestore
        get() = FirebaseManager.getSalonFirestoreOrFallback()

    // The salon id is the part of the signed-in user's e-mail before the "@".
    private fun getSalonId(): String? {
        // Everything before the first "@", e.g. "salonA@x" gives "salonA"; an address without "@"
        // yields the whole string.
        return auth.currentUser?.email?.split("@")?.first()
    }

    /**
     * Returns null when the document has no data, for example when it does not exist, or when
     * building the Client throws; callers using mapNotNull then drop that document. Missing
     * strings become "", and a missing "active" counts as true.
     */
    private fun mapDocumentToClient(document: DocumentSnapshot): Client? {
        val data = document.data
        if (data == null) {
            Log.w("ClientsRepository", "MAP_DOC_TO_CLIENT: Documento ${document.id} tiene datos nulos.")
            return null
        }
        return try {
            Client(
                id = document.id,
                name = data["name"] as? String ?: "",
                phone = data["phone"] as? String ?: "",
                email = data["email"] as? String ?: "",
                notes = data["notes"] as? String ?: "",
                isActive = data["active"] as? Boolean ?: true,
                createdAt = when (val createdAtVal = data["createdAt"]) {
                    is com.google.firebase.Timestamp -> createdAtVal.toDate()
                    is Date -> createdAtVal
                    else -> {
                        Log.w(
                            "ClientsRepository", "MAP_DOC_TO_CLIENT: Timestamp 'createdAt' en doc ${document.id} " +
                                    "no es del tipo esperado o es nulo, usando Date(0). " +
                                    "Tipo recibido: ${createdAtVal?.javaClass?.name}"
                        )
                        // The Unix epoch, so a client whose createdAt is absent or of another type
                        // appears as the oldest possible one.
                        Date(0)
                    }
                }
            )
        } catch (e: Exception) {
            Log.e("ClientsRepository", "MAP_DOC_TO_CLIENT: Error catastrófico mapeando documento ${document.id}: ${e.message}", e)
            null
        }
    }


    /**
     * Soft delete: the document stays, but the client is marked inactive. A missing user, an
     * unready Firebase or any exception from the write comes back as Result.failure instead of
     * being thrown.
     */
    suspend fun deleteClient(clientId: String): Result<Unit> { return try {
        val salonId = getSalonId() ?: return Result.failure(Exception("Usuario no autenticado para deleteClient"))

        if (!FirebaseManager.isSalonFirebaseReady()) {
            Log.w("ClientsRepository", "DELETE_CLIENT: Salon Firebase no inicializado")
            return Result.failure(Exception("Salon Firebase no inicializado"))
        }

        val clientDocRef = firestore.collection(salonId).document("data").collection("clients")
            .document(clientId)

        Log.d(
            "ClientsRepository",
            "DELETE_CLIENT: Soft deleting client $clientId en salón $salonId. " +
                    "Actualizando 'active' a false y 'createdAt'."
        )
        // update, unlike set, changes only these two fields and fails when the document does not
        // exist. Moving createdAt to the server time lets the createdAt-filtered query and
        // listener see the deactivation, at the cost of the earlier createdAt value.
        clientDocRef.update(
            mapOf(
                "active" to false,
                "createdAt" to FieldValue.serverTimestamp()
            )
        ).await()

        Log.i("ClientsRepository", "DELETE_CLIENT: Cliente $clientId marcado como inactivo y createdAt actualizado en Firebase.")
        Result.success(Unit)
    } catch (e: Exception) {
        Log.e("ClientsRepository", "DELETE_CLIENT: Error en soft delete para cliente $clientId: ${e.message}", e)
        Result.failure(e)
    } }


    /**
     * The comparison is strict, so a client stamped exactly at timestamp is left out. Results are
     * oldest first and include inactive clients. Any query error is logged and turned into an
     * empty list, which looks the same as having no changes.
     */
    suspend fun getClientsModifiedAfter(salonId: String, timestamp: Date): List<Client> {
        Log.d("ClientsRepository", "Solicitando clientes modificados DESPUÉS de $timestamp para salón: $salonId")
        if (!FirebaseManager.isSalonFirebaseReady()) {
            Log.w("ClientsRepository", "getClientsModifiedAfter: Salon Firebase no inicializado")
            return emptyList()
        }
        return try {
            val clientsSnapshot = firestore
                .collection(salonId)
                .document("data")
                .collection("clients")
                .whereGreaterThan("createdAt", timestamp)
                .orderBy("createdAt", Query.Direction.ASCENDING)
                .get()
                .await()

            clientsSnapshot.documents.mapNotNull { mapDocumentToClient(it) }.also {
                Log.d("ClientsRepository", "getClientsModifiedAfter completado. ${it.size} clientes recibidos para salón: $salonId.")
            }
        } catch (e: Exception) {
            Log.e("ClientsRepository", "Error en getClientsModifiedAfter para salón $salonId: ${e.message}", e)
            emptyList()
        }
    }

    /**
     * Only active clients, newest createdAt first.
     */
    suspend fun getInitialActiveClients(salonId: String): List<Client> {
        Log.d("ClientsRepository", "Solicitando carga INICIAL de clientes activos para salón: $salonId")
        if (!FirebaseManager.isSalonFirebaseReady()) {
            Log.w("ClientsRepository", "getInitialActiveClients: Salon Firebase no inicializado")
            return emptyList()
        }
        return try {
            // Filtering on active while ordering by createdAt is the kind of Firestore query that
            // needs a composite index on both fields.
            val clientsSnapshot = firestore
                .collection(salonId)
                .document("data")
                .collection("clients")
                .whereEqualTo("active", true)
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .get()
                .await()

            clientsSnapshot.documents.mapNotNull { mapDocumentToClient(it) }.also {
                Log.d("ClientsRepository", "Carga INICIAL completada. ${it.size} clientes activos recibidos para salón: $salonId.")
            }
        } catch (e: Exception) {
            Log.e("ClientsRepository", "Error en getInitialActiveClients para salón $salonId: ${e.message}", e)
            // Unlike getClientsModifiedAfter, a query error is rethrown to the caller, though an
            // unready Firebase still yields an empty list.
            throw e
        }
    }

    /**
     * Lets callers get the salon id they must pass to the methods that take salonId.
     */
    fun getSalonIdPublic(): String? {
        return getSalonId()
    }

    fun listenForClientChangesAfter(
        salonId: String,
        afterTimestamp: Date
    ): Flow<Client> = callbackFlow {
        Log.d("ClientsRepository", "LISTENER: Iniciando para TODOS los cambios en clientes (activos e inactivos) para salón: $salonId DESPUÉS de $afterTimestamp")
        if (!FirebaseManager.isSalonFirebaseReady()) {
            Log.w("ClientsRepository", "listenForClientChangesAfter: Salon Firebase no inicializado")
            // Closing the channel before returning keeps callbackFlow from failing for lack of
            // awaitClose; collectors just see the flow end.
            close()
            return@callbackFlow
        }

        // Same filter as getClientsModifiedAfter. The first snapshot reports every current match
        // as ADDED; later snapshots report only what changed.
        val query = firestore
            .collection(salonId)
            .document("data")
            .collection("clients")
            .whereGreaterThan("createdAt", afterTimestamp)
            .orderBy("createdAt", Query.Direction.ASCENDING)

        val listenerRegistration = query.addSnapshotListener { snapshot, error ->
            if (error != null) {
                Log.e("ClientsRepository", "LISTENER ERROR para salón $salonId: ${error.message}", error)
                // Ends the flow with this error, which collectors receive as an exception.
                close(error)
                return@addSnapshotListener
            }
            if (snapshot == null) {
                Log.w("ClientsRepository", "LISTENER: Snapshot nulo recibido para salón $salonId.")
                return@addSnapshotListener
            }

            Log.d("ClientsRepository", "LISTENER: Snapshot recibido. DocumentChanges: ${snapshot.documentChanges.size}, Documents: ${snapshot.documents.size}")

            // Both new and changed documents are emitted as a full Client, so collectors get the
            // whole current record either way.
            snapshot.documentChanges.forEach { dc ->
                val id = dc.document.id
                Log.d("ClientsRepository", "LISTENER: Procesando DocumentChange - ID: $id, Tipo: ${dc.type}")

                if (dc.type == DocumentChange.Type.ADDED || dc.type == DocumentChange.Type.MODIFIED) {
                    val client = mapDocumentToClient(dc.document)
                    if (client != null) {
                        Log.i("ClientsRepository", "LISTENER: Cliente ${dc.type} procesado - ID: ${client.id}, Nombre: ${client.name}, Active: ${client.isActive}, createdAt: ${client.createdAt} (Salón: $salonId)")
                        // trySend never suspends, which matters because this runs inside
                        // Firestore's callback rather than in a coroutine.
                        trySend(client)
                    } else {
                        Log.w("ClientsRepository", "LISTENER: No se pudo mapear el documento ${dc.document.id} a Cliente.")
                    }
                } else if (dc.type == DocumentChange.Type.REMOVED) {
                    // Removals are only logged, so collectors never hear about them.
                    Log.w("ClientsRepository", "LISTENER: Documento ELIMINADO FÍSICAMENTE (inesperado con soft delete) - ID: $id. Este cambio no se propaga como objeto Client.")
                }
            }
        }

        // Suspends until the collector cancels or the flow is closed; removing the registration
        // then stops Firestore from delivering snapshots.
        awaitClose {
            Log.d("ClientsRepository", "LISTENER: Cerrando para todos los cambios en clientes para salón: $salonId")
            listenerRegistration.remove()
        }
    }

    /**
     * Creates the client when its id is empty, or else updates it, then returns the stored version
     * read back from Firestore. It returns null if there is no user, Firebase is not ready,
     * anything throws or the read-back cannot be mapped.
     */
    suspend fun saveClient(client: Client): Client? {
        val salonId = getSalonId() ?: return null

        if (!FirebaseManager.isSalonFirebaseReady()) {
            Log.w("ClientsRepository", "SAVE_CLIENT: Salon Firebase no inicializado, no se puede guardar")
            return null
        }

        return try {
            Log.d("ClientsRepository", "SAVE_CLIENT: Iniciando guardado para cliente: ${client.name} (ID: ${client.id}) en salón: $salonId")

            val clientsCollection = firestore
                .collection(salonId)
                .document("data")
                .collection("clients")

            val clientDocId = if (client.id.isEmpty()) {
                // document() with no path only generates a random id locally; nothing is written
                // until set.
                clientsCollection.document().id
            } else {
                client.id
            }

            val clientDocRef = clientsCollection.document(clientDocId)

            // A merge set writes these six fields and keeps any other fields already stored.
            // createdAt is replaced with the server time on every save, whether the client is new
            // or edited.
            clientDocRef.set(
                mapOf(
                    "name" to client.name,
                    "phone" to client.phone,
                    "email" to client.email,
                    "notes" to client.notes,
                    "active" to client.isActive,
                    "createdAt" to FieldValue.serverTimestamp()
                ),
                SetOptions.merge()
            ).await()

            Log.i("ClientsRepository", "SAVE_CLIENT: Escritura en Firebase completada para ID: $clientDocId")

            // Reading back returns createdAt as the actual server Timestamp instead of the pending
            // placeholder, so the returned Client carries the real value.
            val savedDocSnapshot = clientDocRef.get().await()
            val savedClient = savedDocSnapshot?.let { mapDocumentToClient(it) }

            if (savedClient != null) {
                Log.i("ClientsRepository", "SAVE_CLIENT: Cliente recuperado post-guardado. ID: ${savedClient.id}, createdAt: ${savedClient.createdAt}, Active: ${savedClient.isActive}")
            } else {
                Log.w("ClientsRepository", "SAVE_CLIENT: No se pudo recuperar el cliente $clientDocId después de guardar.")
            }
            savedClient

        } catch (e: Exception) {
            Log.e("ClientsRepository", "SAVE_CLIENT: Error guardando cliente ${client.id}: ${e.message}", e)
            null
        }
    }
}
