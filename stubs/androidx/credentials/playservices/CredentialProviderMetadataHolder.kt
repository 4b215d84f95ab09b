// Stand-in for the service of androidx.credentials:credentials-play-services-auth whose manifest
// entry names the provider class (CredentialProviderPlayServicesImpl) to Credential Manager.
package androidx.credentials.playservices

import android.app.Service
import android.content.Intent

class CredentialProviderMetadataHolder : Service() {
    override fun onBind(intent: Intent?) = null
}
