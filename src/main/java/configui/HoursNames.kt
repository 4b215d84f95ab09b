package configui

/** ActionSuspendLambda's names for the opening-hours state and its collector (kind 8). */
typealias HoursUiState = ConfigurationUiState
typealias HoursStateCollector = HoursStateEmitter

/** The hours view model under the name SessionFlowLambda gives it. */
typealias ConfigurationViewModel = HoursViewModel
