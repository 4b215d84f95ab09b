package homedata

/** The dashboard route hands ScheduleItemsContent kind 2 the app's preferences store (navigation.ScreenContent kind 1). */
typealias HomeViewModel = app.preferences.UserPreferencesStore

/** The dashboard's state is the preferences state ScreenContent kind 1 reads (LinkWhatsAppAction casts it the same way). */
typealias HomeUiState = app.preferences.UserPreferences

/** The home header's salon name: the business name the role selection saved. */
val HomeUiState.salonName: String? get() = businessName

/** The preferences hold no address, phone or logo of the salon: the home header shows none. */
val HomeUiState.address: String? get() = null
val HomeUiState.phone: String? get() = null
val HomeUiState.logoUrl: String? get() = null
