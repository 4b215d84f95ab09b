/*
 * A DashboardState holding an error message; toString prints it as Error(message=…).
 */
package app.auth2

data class DashboardError(val message: String) : DashboardState() {
    override fun toString(): String = "Error(message=$message)"
}
