/*
 * Names the androidx request that asks for stored credentials.
 */
package credentials

typealias CredentialRequestData = androidx.credentials.GetCredentialRequest
