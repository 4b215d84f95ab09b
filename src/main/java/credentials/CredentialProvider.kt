/*
 * Names the androidx credentials provider interface inside this package.
 */
package credentials

typealias CredentialProvider = androidx.credentials.CredentialProvider
