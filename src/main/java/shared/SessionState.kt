package shared

import app.preferences.UserPreferences

/** The edit card's session (its role and the signed-in professional's name): the user's preferences, as AppointmentDetailsContent reads them. */
typealias SessionState = UserPreferences

/** The signed-in professional's name. */
val UserPreferences.userName: String? get() = professionalName
