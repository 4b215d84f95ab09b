/*
 * Carries the fields needed to create an appointment; notas defaults to an empty string and
 * creadoPor to "app".
 */
package com.ixdenor.app.data.turnos

data class CrearTurnoRequest(
    val profesionalId: String,
    val profesionalNombre: String,
    val clienteNombre: String,
    val clienteTelefono: String,
    val fechaHoraInicio: Long,
    val duracionMinutos: Int,
    val servicioId: String,
    val servicioNombre: String,
    val notas: String = "",
    val creadoPor: String = "app"
)
