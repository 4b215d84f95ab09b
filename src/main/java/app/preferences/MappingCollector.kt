/*
 * A FlowCollector that converts each value according to kind before passing it downstream. Kind 0
 * builds UserPreferences from a preferences snapshot with the same fallbacks UserPreferencesStore
 * uses. Kinds 1, 2, 4 and any other number map entity lists to domain models. Kind 3 unwraps a
 * state: it either emits the payload or throws. The casts are unchecked, so a value of the wrong
 * shape for its kind fails at the cast or inside the mapping.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.preferences

import androidx.fragment.app.a0_2
import com.ixdenor.app.data.local.clients.ClientEntity
import com.ixdenor.app.data.local.clients.toClient
import com.ixdenor.app.data.local.clients.toProfessional as clientToProfessional
import com.ixdenor.app.data.local.professionals.ProfessionalEntity
import com.ixdenor.app.data.local.professionals.toProfessional
import i5.b0_2
import i5.d0_2
import i5.d_2
import i5.j0_2
import i5.l0_2
import i5.*
import m5.c
import kotlinx.coroutines.flow.FlowCollector
import m5.b_2

class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val prefs = value as b_2
                // Absent keys fall back to false for booleans and "SYSTEM" for the theme mode,
                // matching the defaults in UserPreferences.
                val themeValue = prefs.c(UserPreferencesStore.isDarkThemeKey) ?: false
                val themeModeName = prefs.c(UserPreferencesStore.themeModeKey) ?: "SYSTEM"
                // ThemeMode.valueOf throws IllegalArgumentException if the stored name is not one
                // of the enum's constants, and that ends the collection.
                val mapped = UserPreferences(
                    isDarkTheme = themeValue,
                    themeMode = ThemeMode.valueOf(themeModeName),
                    role = prefs.c(UserPreferencesStore.userRoleKey),
                    professionalName = prefs.c(UserPreferencesStore.professionalNameKey),
                    professionalId = prefs.c(UserPreferencesStore.professionalIdKey),
                    subscriptionPlan = prefs.c(UserPreferencesStore.subscriptionPlanKey),
                    isWhatsappActive = prefs.c(UserPreferencesStore.isWhatsappActiveKey) ?: false,
                    salonId = prefs.c(UserPreferencesStore.salonIdKey),
                    consentGranted = prefs.c(UserPreferencesStore.consentGrantedKey) ?: false,
                    hasSeenCalendarExplanation = prefs.c(UserPreferencesStore.hasSeenCalendarExplanationKey) ?: false,
                    pendingProfessionalName = prefs.c(UserPreferencesStore.pendingProfessionalNameKey),
                    pendingProfessionalSpecialty = prefs.c(UserPreferencesStore.pendingProfessionalSpecialtyKey),
                    businessName = prefs.c(UserPreferencesStore.businessNameKey),
                )
                downstream.emit(mapped)
            }
            1 -> {
                val entities = value as List<ClientEntity>
                downstream.emit(entities.map { it.toClient() })
            }
            2 -> {
                val entities = value as List<ProfessionalEntity>
                // Kinds 2 and 4 both use the converter imported from the clients package. The else
                // branch uses the one from the professionals package.
                downstream.emit(entities.map { it.clientToProfessional() })
            }
            3 -> {
                val state = value as j0_2<*>
                // The checks run in order. d0_2 rethrows its stored throwable. Only d_2 reaches
                // the emit. b0_2 and l0_2 raise IllegalStateException. Every other state throws
                // a0_2.
                if (state is d0_2) throw state.b
                if (state !is d_2) {
                    if (state is b0_2 || state is l0_2) {
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    }
                    throw a0_2()
                }
                downstream.emit(state.b)
            }
            4 -> {
                val entities = value as List<ProfessionalEntity>
                downstream.emit(entities.map { it.clientToProfessional() })
            }
            else -> {
                // Any kind outside 0–4, negatives included, lands here.
                val items = value as List<ProfessionalEntity>
                downstream.emit(items.map { it.toProfessional() })
            }
        }
    }
}
