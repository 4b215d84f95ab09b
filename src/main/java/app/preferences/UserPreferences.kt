/*
 * A snapshot of the stored settings. Its defaults match the readers' fallbacks for absent keys:
 * booleans false, theme mode SYSTEM, strings null.
 */
package app.preferences

data class UserPreferences(
    val themeMode: ThemeMode = ThemeMode.SYSTEM,
    val isDarkTheme: Boolean = false,
    val role: String? = null,
    val professionalName: String? = null,
    val professionalId: String? = null,
    val subscriptionPlan: String? = null,
    val isWhatsappActive: Boolean = false,
    val salonId: String? = null,
    val consentGranted: Boolean = false,
    val hasSeenCalendarExplanation: Boolean = false,
    val pendingProfessionalName: String? = null,
    val pendingProfessionalSpecialty: String? = null,
    val businessName: String? = null,
)
