package listing

/** MultiActionCoroutine's else kind reads the services list's state under this name (its message is `error`). */
typealias ListingUiState = app.services.ServicesUiState
