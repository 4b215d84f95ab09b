/*
 * Defines a Firestore-mapped appointment record and builds one from a creation request. Each
 * property is stored under a snake_case field name, and the conversion turns epoch milliseconds
 * into start and end timestamps.
 */
package com.ixdenor.app.data.turnos

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.PropertyName
import java.util.Date

/**
 * Every property has a default, so the class gets the no-argument constructor Firestore's object
 * mapping needs. The paired get/set annotations keep reads and writes on the same field name.
 */
data class Turno(
    @DocumentId
    val id: String = "",
    @get:PropertyName("profesional_id") @set:PropertyName("profesional_id")
    var profesionalId: String = "",
    @get:PropertyName("profesional_nombre") @set:PropertyName("profesional_nombre")
    var profesionalNombre: String = "",
    @get:PropertyName("cliente_nombre") @set:PropertyName("cliente_nombre")
    var clienteNombre: String = "",
    @get:PropertyName("cliente_telefono") @set:PropertyName("cliente_telefono")
    var clienteTelefono: String = "",
    @get:PropertyName("fecha_hora_inicio") @set:PropertyName("fecha_hora_inicio")
    var fechaHoraInicio: Timestamp = Timestamp.now(),
    @get:PropertyName("fecha_hora_fin") @set:PropertyName("fecha_hora_fin")
    var fechaHoraFin: Timestamp = Timestamp.now(),
    @get:PropertyName("duracion_minutos") @set:PropertyName("duracion_minutos")
    var duracionMinutos: Int = 30,
    @get:PropertyName("servicio_id") @set:PropertyName("servicio_id")
    var servicioId: String = "",
    @get:PropertyName("servicio_nombre") @set:PropertyName("servicio_nombre")
    var servicioNombre: String = "",
    @get:PropertyName("estado") @set:PropertyName("estado")
    var estado: String = EstadoTurno.PENDIENTE.value,
    @get:PropertyName("notas") @set:PropertyName("notas")
    var notas: String = "",
    @get:PropertyName("creado_en") @set:PropertyName("creado_en")
    var creadoEn: Timestamp = Timestamp.now(),
    @get:PropertyName("actualizado_en") @set:PropertyName("actualizado_en")
    var actualizadoEn: Timestamp = Timestamp.now(),
    @get:PropertyName("creado_por") @set:PropertyName("creado_por")
    var creadoPor: String = ""
)

// Extension para convertir CrearTurnoRequest a Turno
fun CrearTurnoRequest.toTurno(): Turno {
    // fechaHoraInicio is read as epoch milliseconds, as Date(Long) expects.
    val inicio = Timestamp(Date(this.fechaHoraInicio))
    // The end is the start plus the duration in milliseconds; for example, 45 minutes adds 45 * 60
    // * 1000 = 2,700,000 ms. The L suffix makes that last multiplication Long.
    val fin = Timestamp(Date(this.fechaHoraInicio + (this.duracionMinutos * 60 * 1000L)))
    // A new appointment always starts pending, whatever the request holds.
    val estado = EstadoTurno.PENDIENTE.value
    val creadoEn = Timestamp.now()
    val actualizadoEn = Timestamp.now()

    // id is left empty here; @DocumentId fills it only when the record is read back from a
    // Firestore document.
    return Turno(
        profesionalId = this.profesionalId,
        profesionalNombre = this.profesionalNombre,
        clienteNombre = this.clienteNombre,
        clienteTelefono = this.clienteTelefono,
        fechaHoraInicio = inicio,
        fechaHoraFin = fin,
        duracionMinutos = this.duracionMinutos,
        servicioId = this.servicioId,
        servicioNombre = this.servicioNombre,
        estado = estado,
        notas = this.notas,
        creadoEn = creadoEn,
        actualizadoEn = actualizadoEn,
        creadoPor = this.creadoPor
    )
}
