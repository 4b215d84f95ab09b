/*
 * Contract for a salon-scoped appointment store: setSalonId selects the salon that save and delete
 * act on, while reads name it explicitly.
 */
package com.ixdenor.app.data.local.appointments

import com.ixdenor.app.data.model.Appointment
import kotlinx.coroutines.flow.Flow

/*────────────────────**
** IAppointmentsRepository (interfaz)
** ────────────────────*/
interface IAppointmentsRepository {
    fun getAllAppointments(salonId: String): Flow<List<Appointment>>
    fun setSalonId(salonId: String)
    suspend fun saveAppointment(appointment: Appointment)
    suspend fun deleteAppointment(appointmentId: String)
}
