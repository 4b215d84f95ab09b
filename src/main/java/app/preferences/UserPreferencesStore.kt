/*
 * Wraps the Context's dataStore. preferences turns each snapshot into UserPreferences, and each
 * save or clear method performs one write. Some writes go through a.a_2.r with an edit object
 * (StringPreferenceEdit, MessageEmitter), while others call edit directly. The companion's keys
 * are also read by MappingCollector kind 0, so renaming one affects both readers. settings and
 * userPreferencesFlow return this same flow on every access.
 */
package app.preferences

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import androidx.datastore.preferences.core.edit
import m5.c
import m5.d_2

class UserPreferencesStore(context: Context) {

    val dataStore = context.dataStore

    /**
     * A stored theme_mode that matches no ThemeMode constant makes valueOf throw inside this map,
     * which fails the flow for every collector.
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

    /** The same flow under the names PeluqueriaApp and SalonViewModel read. */
    val settings: Flow<UserPreferences> get() = preferences
    val userPreferencesFlow: Flow<UserPreferences> get() = preferences

    /** A null name or plan removes the key; see MessageEmitter. */
    suspend fun saveBusinessName(name: String?) {
        a.a_2.r(dataStore, MessageEmitter(name, 0, null))
    }

    /**
     * Takes a non-null id, unlike the name and plan setters.
     */
    suspend fun saveSalonId(salonId: String) {
        a.a_2.r(dataStore, MessageEmitter(salonId, 1, null))
    }

    suspend fun saveSubscriptionPlan(plan: String?) {
        a.a_2.r(dataStore, MessageEmitter(plan, 2, null))
    }

    /**
     * The edits of PreferenceWriteContinuation kinds 0 and 2 and of StatusCollector mode 0, whose
     * classes need UI-side names to compile.
     */
    suspend fun saveGoogleConnected(connected: Boolean) {
        // Stores the value as given, so false is written as false rather than removing the key.
        dataStore.edit { it[consentGrantedKey] = connected }
    }

    suspend fun updateWhatsappConnected(connected: Boolean) {
        dataStore.edit { it[isWhatsappActiveKey] = connected }
    }

    suspend fun clearPendingProfessional() {
        // Both pending keys go in one edit, so readers never see only one of them cleared.
        dataStore.edit {
            it.remove(pendingProfessionalNameKey)
            it.remove(pendingProfessionalSpecialtyKey)
        }
    }

    /** StatusCollector mode 1's edit (sign-out): the salon's keys go, the role stays. */
    suspend fun clearSelectedSalonId() {
        // Besides the role, professionalId, the theme keys, businessName and the pending
        // professional keys also survive this edit.
        dataStore.edit {
            it.remove(professionalNameKey)
            it.remove(subscriptionPlanKey)
            it.remove(isWhatsappActiveKey)
            it.remove(salonIdKey)
            it.remove(consentGrantedKey)
            it.remove(hasSeenCalendarExplanationKey)
        }
    }

    /**
     * Each key is used here, by MappingCollector kind 0 and by the writers, so all of them need to
     * change together.
     */
    companion object {
        @JvmField val isDarkThemeKey = d_2<Boolean>("is_dark_theme")
        @JvmField val themeModeKey = d_2<String>("theme_mode")
        @JvmField val userRoleKey = d_2<String>("user_role")
        @JvmField val professionalNameKey = d_2<String>("professional_name")
        @JvmField val professionalIdKey = d_2<String>("professional_id")
        @JvmField val subscriptionPlanKey = d_2<String>("subscription_plan")
        @JvmField val isWhatsappActiveKey = d_2<Boolean>("is_whatsapp_active")
        @JvmField val salonIdKey = d_2<String>("salon_id")
        @JvmField val consentGrantedKey = d_2<Boolean>("consent_granted")
        @JvmField val hasSeenCalendarExplanationKey = d_2<Boolean>("has_seen_calendar_explanation")
        @JvmField val pendingProfessionalNameKey = d_2<String>("pending_professional_name")
        @JvmField val pendingProfessionalSpecialtyKey = d_2<String>("pending_professional_specialty")
        @JvmField val businessNameKey = d_2<String>("business_name")
    }
}
