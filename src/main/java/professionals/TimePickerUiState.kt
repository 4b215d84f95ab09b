package professionals

/** The professionals screen's state under the name androidx.room.c_2 kind 13 gives it. */
typealias TimePickerUiState = app.professionals.ProfessionalsUiState
