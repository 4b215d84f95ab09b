/*
 * A LicenseState holding an error message; toString prints it as Error(message=…).
 */
package app.auth2

data class AuthError(val message: String) : LicenseState() {
    override fun toString(): String = "Error(message=$message)"
}
