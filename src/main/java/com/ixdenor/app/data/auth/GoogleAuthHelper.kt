/*
 * Signs a user in with Google through Credential Manager and hands the resulting ID token to
 * Firebase. signIn builds a Google ID request, gets a credential, and passes it to
 * handleSignInResult, which checks its type and turns it into an AuthResult. A caller is expected
 * to take the idToken from a Success and then call firebaseAuthWithGoogle. signOut undoes both
 * layers. The object holds no state between calls, and each call creates its own
 * CredentialManager.
 */
package com.ixdenor.app.data.auth

import android.content.Context
import android.util.Log
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.tasks.await

/**
 * Helper centralizado para la autenticación con Google usando Credential Manager.
 */
object GoogleAuthHelper {

    /**
     * Some log calls use this constant and others repeat the same literal, so both forms share one
     * log tag.
     */
    private const val TAG = "GoogleAuthHelper"

    /**
     * Resultado de la autenticación con Google.
     */
    sealed class AuthResult {
        /**
         * idToken is what firebaseAuthWithGoogle consumes, while email and displayName may be
         * null.
         */
        data class Success(
            val idToken: String,
            val email: String?,
            val displayName: String?
        ) : AuthResult()

        /**
         * Cancelled and NoCredentials are kept apart from Error so a caller can treat a user
         * dismissal or a device without accounts differently from a failure.
         */
        object Cancelled : AuthResult()
        object NoCredentials : AuthResult()
        data class Error(val message: String) : AuthResult()
    }

    /**
     * Inicia el flujo de Sign In con Google usando Credential Manager.
     * 
     * @param context Contexto
     * @param webClientId Client ID de la app web
     * @return AuthResult con el token o el error correspondiente
     */
    suspend fun signIn(context: Context, webClientId: String): AuthResult {
        // With filtering off, every Google account on the device is offered, not only ones that
        // authorized the app before. With auto-select on, a single eligible account can be chosen
        // without a picker. The server client ID becomes the audience of the issued ID token.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(false) // Permite seleccionar cualquier cuenta
            .setServerClientId(webClientId)
            .setAutoSelectEnabled(true) // Auto-login si hay una sola cuenta disponible
            .build()

        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        return try {
            // getCredential suspends while the system account UI is shown and throws instead of
            // returning on every non-success outcome.
            val result = CredentialManager.create(context).getCredential(context, request)
            handleSignInResult(result)
        } catch (e: GetCredentialCancellationException) {
            android.util.Log.d("GoogleAuthHelper", "Login cancelado por el usuario")
            AuthResult.Cancelled
        } catch (e: NoCredentialException) {
            android.util.Log.d("GoogleAuthHelper", "No hay credenciales disponibles")
            AuthResult.NoCredentials
        } catch (e: GetCredentialException) {
            android.util.Log.e("GoogleAuthHelper", "Error obteniendo credenciales: ${e.message}")
            AuthResult.Error(e.message ?: "Error desconocido")
        } catch (e: Exception) {
            android.util.Log.e("GoogleAuthHelper", "Error inesperado: ${e.message}")
            AuthResult.Error(e.message ?: "Error inesperado")
        }
    }

    /**
     * Procesa el resultado del Sign In de Google.
     */
    private fun handleSignInResult(result: GetCredentialResponse): AuthResult {
        val credential = result.credential

        // A Google ID token arrives as a CustomCredential identified only by its type string, and
        // any other credential kind yields an Error.
        return if (credential is CustomCredential) {
            if (credential.type == GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
                try {
                    // createFrom parses the credential's data bundle and throws
                    // GoogleIdTokenParsingException when the data is malformed.
                    val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
                    val idToken = googleIdTokenCredential.idToken
                    // The credential's id is reported as the email.
                    val email = googleIdTokenCredential.id
                    val displayName = googleIdTokenCredential.displayName

                    android.util.Log.d("GoogleAuthHelper", "✅ Token obtenido para: $displayName")

                    AuthResult.Success(
                        idToken = idToken,
                        email = email,
                        displayName = displayName
                    )
                } catch (e: GoogleIdTokenParsingException) {
                    android.util.Log.e("GoogleAuthHelper", "Error parseando token: ${e.message}")
                    AuthResult.Error("Error procesando credenciales de Google")
                }
            } else {
                android.util.Log.e("GoogleAuthHelper", "Tipo de credencial no esperado: ${credential.type}")
                AuthResult.Error("Tipo de credencial no soportado")
            }
        } else {
            Log.e(TAG, "Tipo de credencial desconocido")
            AuthResult.Error("Tipo de credencial no reconocido")
        }
    }

    /**
     * Autentica en Firebase con el token de Google.
     */
    suspend fun firebaseAuthWithGoogle(idToken: String): Boolean {
        return try {
            // Only the ID token is passed, and the access-token argument stays null.
            val credential = GoogleAuthProvider.getCredential(idToken, null)
            // await suspends on the Firebase Task and rethrows its failure, so every error is
            // reduced to false with only a log line.
            val authResult = FirebaseAuth.getInstance().signInWithCredential(credential).await()
            android.util.Log.d("GoogleAuthHelper", "✅ Autenticado en Firebase: ${authResult.user?.email}")
            true
        } catch (e: Exception) {
            Log.e(TAG, "Error autenticando en Firebase: ${e.message}")
            false
        }
    }

    /**
     * Cierra sesión de Google y Firebase.
     */
    suspend fun signOut(context: Context) {
        // Firebase is signed out first, so if clearing Credential Manager then throws, the
        // Firebase session is already gone. Every exception is only logged, and the caller gets no
        // signal of failure.
        try {
            // Cerrar sesión de Firebase
            FirebaseAuth.getInstance().signOut()
            
            // Limpiar estado de Credential Manager
            CredentialManager.create(context).clearCredentialState(
                ClearCredentialStateRequest()
            )
            
            android.util.Log.d("GoogleAuthHelper", "✅ Sesión cerrada correctamente")
        } catch (e: Exception) {
            Log.e(TAG, "Error cerrando sesión: ${e.message}")
        }
    }
}
