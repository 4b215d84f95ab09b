/*
 * Names androidx.credentials' CredentialOption as RequestOption inside package options.
 */
package options

typealias RequestOption = androidx.credentials.CredentialOption
