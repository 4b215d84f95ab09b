@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package credentials

/** The platform (API 34+) credential provider of androidx.credentials (internal there). */
internal typealias PlatformCredentialProvider = androidx.credentials.CredentialProviderFrameworkImpl
