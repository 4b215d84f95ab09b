// Stand-in for androidx.credentials:credentials-play-services-auth, the provider behind Credential
// Manager that shows Google Play services' account picker (not served on Robolectric: no Play
// services). The account "picked" is the one the setting "app.signin.account" names, as
// "email" or "Display Name <email>"; unset, the device has no Google account (NoCredentialException);
// "cancel" stands for the user dismissing the picker. The administrator's account (the e-mail the payment gate and
// the settings compare against) is never offered: naming it is a device without that account, so no setting signs
// the administrator past the licence and payment gate (a test signs it in by its own call). The ID token handed back is a JWT (header,
// payload with iss/aud/sub/email/name, empty signature) for the server client id asked for.
// Credential Manager finds this class through the manifest entry of CredentialProviderMetadataHolder.
package androidx.credentials.playservices

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import org.json.JSONObject
import java.util.Base64
import java.util.concurrent.Executor

class CredentialProviderPlayServicesImpl(private val context: Context) : CredentialProvider {

    override fun isAvailableOnDevice() = true

    override fun onGetCredential(
        context: Context, request: GetCredentialRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>
    ) {
        val option = request.credentialOptions.filterIsInstance<GetGoogleIdOption>().firstOrNull()
        val account = System.getProperty("app.signin.account")?.trim()
        val email = account?.substringAfter("<")?.substringBefore(">")?.trim()
        val outcome: Any = when {
            option == null -> NoCredentialException("No Google ID option in the request")
            account.isNullOrEmpty() || email.equals(ADMIN_EMAIL, ignoreCase = true) ->
                NoCredentialException("No Google accounts on this device")
            account == "cancel" -> GetCredentialCancellationException("The user dismissed the account picker")
            else -> {
                email!!
                val name = if ("<" in account) account.substringBefore("<").trim() else email.substringBefore("@")
                GetCredentialResponse(
                    GoogleIdTokenCredential.Builder().setId(email).setDisplayName(name)
                        .setIdToken(idToken(option.serverClientId, email, name)).build()
                )
            }
        }
        executor.execute {
            if (outcome is GetCredentialResponse) callback.onResult(outcome) else callback.onError(outcome as GetCredentialException)
        }
    }

    private companion object {
        const val ADMIN_EMAIL = "admin@salon.example"
    }

    private fun idToken(audience: String, email: String, name: String): String {
        val now = System.currentTimeMillis() / 1000
        val claims = JSONObject().put("iss", "https://accounts.google.com").put("aud", audience)
            .put("sub", email.lowercase().hashCode().toUInt().toString()).put("email", email)
            .put("email_verified", true).put("name", name).put("iat", now).put("exp", now + 3600)
        val encoder = Base64.getUrlEncoder().withoutPadding()
        return encoder.encodeToString("""{"alg":"none","typ":"JWT"}""".toByteArray()) + "." +
            encoder.encodeToString(claims.toString().toByteArray()) + "."
    }

    override fun onCreateCredential(
        context: Context, request: CreateCredentialRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("The account picker only signs in")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest, cancellationSignal: CancellationSignal?,
        executor: Executor, callback: CredentialManagerCallback<Void?, ClearCredentialException>
    ) {
        executor.execute { callback.onResult(null) }
    }
}
