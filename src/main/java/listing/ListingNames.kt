package listing

/** The services list (navigation.ScreenContent kind 3, MultiActionCoroutine's else kind): its view model and state. */
typealias ListingViewModel = app.services.ServicesViewModel
typealias ListingState = app.services.ServicesUiState

/** A services row (ScreenContent kind 3's item content). */
internal typealias ListingItem = app.services.ServiceListItemContent

/** The services list's key: ServiceCallback kind 0 (a service's id). */
internal typealias ListingKey = app.services.ServiceCallback
