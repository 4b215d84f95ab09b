package cashregister

/** The cash register's state, as app.ui.CardContent kind 3 (the date card) reads it. */
typealias CashRegisterState = app.cashregister.CashRegisterUiState
