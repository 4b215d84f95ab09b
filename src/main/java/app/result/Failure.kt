/*
 * Wraps the exception of a failed operation as a Result typed Nothing.
 */
package app.result

data class Failure(val exception: Exception) : Result<Nothing>()
