package app.preferences

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import m5.d_2

class UserPreferencesStore(context: Context) {

    private val dataStore = context.dataStore

    /**
     * This is the same mapping as MappingCollector kind 0, so keep both sets of fallbacks in step
     * with the UserPreferences defaults.
     */
    val preferences: Flow<UserPreferences> = dataStore.data
        .map { prefs ->
            UserPreferences(
                isDarkTheme = prefs.c(isDarkThemeKey) ?: false,
                themeMode = ThemeMode.valueOf(prefs.c(themeModeKey) ?: "SYSTEM"),
                role = prefs.c(userRoleKey),
                professionalName = prefs.c(professionalNameKey),
                professionalId = prefs.c(professionalIdKey),
                subscriptionPlan = prefs.c(subscriptionPlanKey),
                isWhatsappActive = prefs.c(isWhatsappActiveKey) ?: false,
                salonId = prefs.c(salonIdKey),
                consentGranted = prefs.c(consentGrantedKey) ?: false,
                hasSeenCalendarExplanation = prefs.c(hasSeenCalendarExplanationKey) ?: false,
                pendingProfessionalName = prefs.c(pendingProfessionalNameKey),
                pendingProfessionalSpecialty = prefs.c(pendingProfessionalSpecialtyKey),
                businessName = prefs.c(businessNameKey),
            )
        }

    suspend fun writeString(value: String?) {
        a.a_2.r(dataStore, StringPreferenceEdit(value, 0, null))
    }

    /**
     * These key names are the stored identifiers, and renaming one orphans values already saved
     * under the old name. Each Boolean or String type must match what was written.
     */
    companion object {
        val isDarkThemeKey = d_2<Boolean>("is_dark_theme")
        val themeModeKey = d_2<String>("theme_mode")
        val userRoleKey = d_2<String>("user_role")
        val professionalNameKey = d_2<String>("professional_name")
        val professionalIdKey = d_2<String>("professional_id")
        val subscriptionPlanKey = d_2<String>("subscription_plan")
        val isWhatsappActiveKey = d_2<Boolean>("is_whatsapp_active")
        val salonIdKey = d_2<String>("salon_id")
        val consentGrantedKey = d_2<Boolean>("consent_granted")
        val hasSeenCalendarExplanationKey = d_2<Boolean>("has_seen_calendar_explanation")
        val pendingProfessionalNameKey = d_2<String>("pending_professional_name")
        val pendingProfessionalSpecialtyKey = d_2<String>("pending_professional_specialty")
        val businessNameKey = d_2<String>("business_name")
    }
}
