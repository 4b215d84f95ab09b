/*
 * Holds a salon's Firebase project settings, which initSalonFirebase builds its named app from.
 */
package app.coroutines3

data class SalonFirebaseConfig(
	val salonId: String,
	val projectId: String,
	val applicationId: String,
	val apiKey: String,
	val storageBucket: String,
	val createdAt: Long,
)
