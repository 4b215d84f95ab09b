package com.ixdenor.app.data.turnos

enum class EstadoTurno(val value: String) {
    PENDIENTE("pendiente"),
    CONFIRMADO("confirmado"),
    CANCELADO("cancelado"),
    COMPLETADO("completado"),
    NO_ASISTIO("no_asistio");

    companion object {
        /**
         * Matching is exact and case-sensitive, so an unknown value such as "Confirmado" falls
         * back to PENDIENTE.
         */
        fun fromValue(value: String) = entries.firstOrNull { it.value == value } ?: PENDIENTE
    }
}
