package app.ui

// ScreenLambda's names for lambda classes that stand in this package under other names.

/** Kind 0's link text: ComposeContentLambda kind 0 (padded bodyMedium text). */
typealias LinkTextLambda = ComposeContentLambda

/** Kind 0's copy/share clicks: ValueCallback kinds 0-2 hand the link to the callback. */
typealias LinkActionLambda = ValueCallback

/** Kind 1's device action: ActionRunnable kind 1 hands the device id to the callback. */
typealias DeviceActionLambda = ActionRunnable

/** Kind 7's option click: ClickAction kind 5 (swapped constructor) picks the option and closes the menu. */
typealias OptionClickLambda = ClickAction

/** Kind 5's loading list: ActionLambda kind 6 emits three placeholder rows. */
typealias LazyItemsLambda = ActionLambda

/** ClickAction kind 7's view model and state: the opening-hours view model (configui). */
typealias HoursViewModel = configui.HoursViewModel
typealias HoursUiState = configui.ConfigurationUiState

/** ClickAction kind 6's view model: ArticleScreenContent2 kind 3 hands it the cash register's. */
typealias SalesViewModel = app.cashregister.CashRegisterViewModel

/** ClickAction kind 10's work: the (context, continuation, kind) suspend lambda the gate starts with, kind 0. */
typealias ContextCoroutine = app.ui.payment.GateStartupEffect
