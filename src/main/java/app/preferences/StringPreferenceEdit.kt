package app.preferences

/** Mode 0 of MessageEmitter writes the business name, as writeString needs. */
typealias StringPreferenceEdit = MessageEmitter
