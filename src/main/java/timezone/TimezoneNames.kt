package timezone

/** The hours screen's view model and state, as app.ui.CardContent kind 5 (the time zone item) reads them. */
typealias TimezoneViewModel = configui.HoursViewModel
typealias TimezoneUiState = configui.ConfigurationUiState
