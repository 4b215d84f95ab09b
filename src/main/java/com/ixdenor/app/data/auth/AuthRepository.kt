/*
 * Manages the signed-in user's session. It signs in to Firebase with a Google ID token, makes sure
 * a Firestore "users" document exists for the user, and posts an authorization code to a backend
 * over HTTP. User data can be read once or streamed through a snapshot listener whose registration
 * is kept in activeListeners, while a separate listener copies a WhatsApp connection field into
 * the preferences store. signOutAndRevokeAccess removes both kinds of listener before it signs out
 * of Firebase and clears saved credentials. The public suspend calls report errors as Result
 * values, except sign-out, which only logs them.
 */
package com.ixdenor.app.data.auth

import android.app.Application
import android.util.Log
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.ixdenor.app.data.model.User
import java.io.BufferedReader
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.Date
import json.JsonBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.tasks.await
import app.notifications.TurnoNotificationManager
import app.preferences.UserPreferencesStore

/**
 * externalScope runs the preference writes started from Firestore listener callbacks, because
 * those callbacks are not coroutines.
 */
class AuthRepository(
    private val app: Application,
    private val auth: FirebaseAuth = FirebaseAuth.getInstance(),
    private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance(),
    private val userPreferencesRepository: UserPreferencesStore,
    private val externalScope: CoroutineScope
) {

    /**
     * Read from auth on every access, so it turns null as soon as auth.signOut runs.
     */
    val currentUser: FirebaseUser?
        get() = auth.currentUser

    /**
     * Filled by getUserDataFlow and by outside callers of addListener; removeAllListeners removes
     * every entry and empties the list during sign-out.
     */
    private val activeListeners = mutableListOf<ListenerRegistration>()

    /**
     * Obtiene los datos del usuario actual desde Firestore de forma one-shot (no realtime).
     */
    suspend fun getCurrentUserData(): Result<User?> {
        return try {
            val firebaseUser = auth.currentUser ?: return Result.success(null)
            val email = firebaseUser.email ?: return Result.failure(IllegalStateException("User email is null, cannot get user data"))
            val docId = email.split("@").first()
            
            val snapshot = firestore.collection("users").document(docId).get().await()
            // toObject returns null for a missing document, so success(null) means either nobody
            // is signed in or there is no user document.
            Result.success(snapshot.toObject(User::class.java))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Obtiene un Flow con los datos del usuario actual desde Firestore usando un callback flow.
     * Esto asegura que los datos se actualicen en tiempo real.
     */
    fun getUserDataFlow(): Flow<User?> = callbackFlow {
        val firebaseUser = currentUser
        val email = firebaseUser?.email
        // Null when nobody is signed in or the user has no email.
        val docId = email?.split("@")?.first()

        // Collectors get a single null and then the flow completes.
        if (docId == null) {
            trySend(null)
            close()
            return@callbackFlow
        }

        val listenerRegistration = firestore.collection("users").document(docId).addSnapshotListener { snapshot, error ->
            if (error != null) {
                // Permission errors are sent as null, the same as having no user, and the flow
                // stays open.
                if (error.code == FirebaseFirestoreException.Code.PERMISSION_DENIED) {
                    Log.w("AuthRepository", "Permission denied for Firestore listener - user may have signed out")
                    trySend(null)
                    return@addSnapshotListener
                }
                Log.e("AuthRepository", "Firestore listener error", error)
                // Any other error also becomes null rather than closing the flow, so collectors
                // cannot tell it apart from a missing document.
                trySend(null)
                return@addSnapshotListener
            }

            // Emitir el usuario si existe, o null si no
            trySend(snapshot?.toObject(User::class.java))
        }

        // Registered here too, so sign-out can remove it even while a collector is still active.
        addListener(listenerRegistration)

        // Suspends until the collector cancels, then detaches the Firestore listener.
        awaitClose {
            listenerRegistration.remove()
        }
    }

    /**
     * Proporciona el consentimiento enviando el código de autorización al backend,
     * sin modificar los datos básicos del usuario.
     */
    suspend fun provideConsent(authCode: String?): Result<Unit> {
        return try {
            val firebaseUser = auth.currentUser
            // Uses the same before-"@" id as the user document, which requires a signed-in user
            // with an email.
            val userEmail = firebaseUser?.email?.split("@")?.first() 
                ?: throw IllegalStateException("User not logged in or email not available")
            
            // The backend Result is returned as it is, so a server failure reaches the caller
            // without being thrown.
            exchangeAuthCode(authCode, userEmail)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Autentica al usuario con Firebase usando el idToken e intercambia el código de autorización
     * si existe. Crea automáticamente un documento básico del usuario si no existe.
     */
    suspend fun signInWithGoogle(idToken: String?, authCode: String?): Result<Unit> {
        return try {
            // The null second argument means no access token is passed, only the ID token.
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            val authResult = auth.signInWithCredential(credential).await()
            val firebaseUser = authResult.user ?: return Result.failure(IllegalStateException("Firebase user is null"))

            val userEmail = firebaseUser.email?.split("@")?.first() ?: return Result.failure(IllegalStateException("Email is null"))

            // 1. Asegurar solamente datos básicos (una sola vez si no existe)
            createOrUpdateUser(userEmail)

            // 2. Si hay código, intercambiarlo en el backend
            if (authCode != null) {
                val consentResult = exchangeAuthCode(authCode, userEmail)
                // getOrThrow turns a backend failure into an exception, and the outer catch wraps
                // it in Result.failure.
                consentResult.getOrThrow()
            }

            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Crea un usuario básico si no existe.
     * Si ya existe, actualiza solo el nombre y el id.
     */
    private suspend fun createOrUpdateUser(salonId: String) {
        // Returns without writing anything if nobody is signed in.
        val firebaseUser = auth.currentUser ?: return
        val userRef: DocumentReference = firestore.collection("users").document(salonId)

        // The read and the write share one transaction, so the exists check and the create cannot
        // interleave with another client. Firestore may rerun this block, which also recomputes
        // the trial date.
        firestore.runTransaction { transaction ->
            val snapshot = transaction.get(userRef)

            if (!snapshot.exists()) {
                // Calculate the trial end date: 7 days from today
                val calendar = Calendar.getInstance()
                // Adds seven days in the local time zone and carries over into the next month or
                // year when needed.
                calendar.add(Calendar.DAY_OF_YEAR, 7)
                val trialEndDate = calendar.time

                val newUser = User(
                    id = firebaseUser.uid,
                    name = firebaseUser.displayName ?: "",
                    email = firebaseUser.email ?: "",
                    createdAt = Date(),
                    role = "Dueño",
                    salonId = salonId,
                    trialEndDate = trialEndDate // Start a 7-day trial
                )
                transaction.set(userRef, newUser)
            } else {
                val updates = mapOf(
                    "name" to (firebaseUser.displayName ?: ""),
                    "id" to firebaseUser.uid
                )
                // Merge changes only name and id, so fields such as trialEndDate, role and
                // createdAt survive later sign-ins.
                transaction.set(userRef, updates, SetOptions.merge())
            }
        }.await()
    }

    /**
     * Envía el código de autorización al backend para intercambiarlo.
     */
    private suspend fun exchangeAuthCode(authCode: String?, salonId: String): Result<Unit> =
        withContext(Dispatchers.IO) {
            // Runs on the IO dispatcher because HttpURLConnection blocks the thread.
            try {
                val url = URL("https://api.backend.example/exchangeAuthCode")

                val connection = url.openConnection() as HttpURLConnection

                connection.requestMethod = "POST"

                connection.setRequestProperty(

                    "Content-Type", "application/json; charset=UTF-8"

                )

                // Must be set before outputStream is requested, or writing the POST body fails.
                connection.doOutput = true

                val jsonBody = JsonBody().apply {

                    put(authCode, "authCode")

                    put(salonId, "salonId")

                }.toString()

                // use closes the writer, which flushes the body before responseCode is read.
                OutputStreamWriter(connection.outputStream, "UTF-8").use {

                    it.write(jsonBody)

                }

                // Reading responseCode completes the request and blocks until the status arrives.
                val responseCode = connection.responseCode

                // Only 200 counts as success; any other status, including other 2xx codes, becomes
                // a failure.
                if (responseCode == HttpURLConnection.HTTP_OK) {

                    Result.success(Unit)

                } else {

                    // errorStream is null when the server returned no error body, so this falls
                    // back to inputStream.
                    val reader = BufferedReader(InputStreamReader(connection.errorStream ?: connection.inputStream))

                    val errorResponse = reader.use { it.readText() }

                    connection.disconnect()

                    // The failure message carries both the status code and the server's response
                    // body.
                    Result.failure(Exception("Error del servidor: $responseCode, $errorResponse"))

                }

            } catch (e: Exception) {
                Result.failure(e)
            }
        }

    /**
     * Cierra sesión y limpia el estado de credenciales.
     */
    suspend fun signOutAndRevokeAccess() {
        try {
            // 1. Detener todos los listeners de Firestore
            stopListeningToWhatsappStatus()
            // The listeners are stopped before signOut so their callbacks are not left running
            // against a session that has ended.
            removeAllListeners()

            // 2. Detener TurnoNotificationManager
            try {
                // A failure here is only logged and does not stop the remaining sign-out steps.
                TurnoNotificationManager.stopListener()
            } catch (e: Exception) {
                android.util.Log.w("AuthRepository", "Error deteniendo TurnoNotificationManager: ${e.message}")
            }

            // 3. Pequeña pausa antes de cerrar sesión
            kotlinx.coroutines.delay(100)

            // 4. Desconectar de Firebase Auth
            auth.signOut()

            // 5. Limpiar el estado de credenciales
            try {
                val credentialManager = CredentialManager.create(app)
                // By this point Firebase is already signed out, so a failure here is only logged.
                credentialManager.clearCredentialState(ClearCredentialStateRequest())
            } catch (e: Exception) {
                android.util.Log.w("AuthRepository", "Error limpiando credenciales: ${e.message}")
            }

            android.util.Log.d("AuthRepository", "✅ Sesión cerrada correctamente")
        } catch (e: Exception) {
            // Any other exception is swallowed, so callers cannot tell whether sign-out completed.
            android.util.Log.e("AuthRepository", "Error during sign out and revoke access", e)
        }
    }

    /**
     * Agrega un ListenerRegistration a la lista de listeners activos.
     */
    fun addListener(listener: ListenerRegistration) {
        // Lets callers hand over their own registrations so sign-out removes them along with the
        // rest.
        activeListeners.add(listener)
    }

    /**
     * Remueve todos los listeners activos.
     */
    private fun removeAllListeners() {
        activeListeners.forEach { it.remove() }
        activeListeners.clear()
    }

    /**
     * Holds at most one WhatsApp status listener at a time.
     */
    private var whatsappStatusListener: ListenerRegistration? = null

    fun startListeningToWhatsappStatus(salonId: String) {
        stopListeningToWhatsappStatus() // Ensure no multiple listeners are running

        val userRef = firestore.collection("servicios_activos").document(salonId)

        whatsappStatusListener = userRef.addSnapshotListener { snapshot, e ->
            if (e != null) {
                Log.w("AuthRepository", "Listen failed for WhatsApp status.", e)
                return@addSnapshotListener
            }

            // A missing document or field, or any value other than "conectado", counts as
            // disconnected.
            val isConnected = snapshot?.getString("estado_conexion") == "conectado"
            // Each snapshot starts its own write on externalScope, so the write is not tied to
            // whoever started listening.
            externalScope.launch {
                userPreferencesRepository.updateWhatsappConnected(isConnected)
            }
        }
    }

    /**
     * Called on restart and during sign-out, and it is harmless when no listener is set.
     */
    private fun stopListeningToWhatsappStatus() {
        whatsappStatusListener?.remove()
        whatsappStatusListener = null
    }
}
