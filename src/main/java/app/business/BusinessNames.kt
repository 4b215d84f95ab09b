package app.business

import app.preferences.UserPreferencesStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The settings' business section: the business as the preferences hold it. */
class BusinessViewModel(store: UserPreferencesStore) {
    val uiState: Flow<BusinessUiState> = store.preferences.map {
        BusinessUiState(it.businessName, it.salonId, listOfNotNull(it.subscriptionPlan?.takeIf { plan -> plan != "null" }, it.professionalName))
    }
}

/** The business name, its salon and the details the preferences hold (plan, professional; the user model's plan "null" is none). */
data class BusinessUiState(val businessName: String? = null, val salonId: String? = null, val details: List<String> = emptyList())
