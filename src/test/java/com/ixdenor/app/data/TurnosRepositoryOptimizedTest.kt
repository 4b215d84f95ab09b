package com.ixdenor.app.data

import com.google.firebase.Timestamp
import com.ixdenor.app.app
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.data.local.appointments.AppointmentEntity
import com.ixdenor.app.data.local.appointments.AppointmentsRepositoryImpl
import com.ixdenor.app.data.local.appointments.TurnosRepositoryOptimized
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.openSalon
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The appointments' Room cache and the two repositories that keep it in step with Firestore. */
@RunWith(RobolectricTestRunner::class)
class TurnosRepositoryOptimizedTest {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val dao get() = app.database.appointmentDao()

    @After
    fun tearDown() = resetProcessState()

    private fun repository() = TurnosRepositoryOptimized(dao, openSalon(), app.syncTimestampManager.value, scope)

    /** Writes a turno as another device would, changed an hour from now so that any listener started before takes it. */
    private fun turno(salonId: String, id: String) = openSalon().collection(salonId).document("data").collection("turnos").document(id)
        .set(mapOf("cliente_nombre" to id, "actualizado_en" to Timestamp(Date(System.currentTimeMillis() + 3_600_000))))

    private fun cached(salonId: String, id: String) = dao.getAll(salonId).awaitFirst { list -> list.any { it.id == id } }

    @Test
    fun allAppointmentsComeNewestFirst() {
        runApp {
            dao.upsertAll(listOf(1_000L, 3_000L, 2_000L).map {
                AppointmentEntity("a$it", "salon1", "Cliente", null, "", "Corte", null, it, 30, null, "p1", "Eva", null, "SCHEDULED", 0L)
            })
        }
        assertEquals(listOf("a3000", "a2000", "a1000"), repository().getAllAppointments("salon1").awaitFirst { it.size == 3 }.map { it.id })
    }

    @Test
    fun aTurnoDeletedElsewhereLeavesTheCacheAndANewSalonIsFollowed() {
        val repository = repository()
        repository.setSalonId("salon1")
        // The first turno may come through the refresh; once it is cached, the next one can only come through the listener.
        turno("salon1", "t1")
        cached("salon1", "t1")
        turno("salon1", "t2")
        cached("salon1", "t2")
        openSalon().collection("salon1").document("data").collection("turnos").document("t2").delete()
        dao.getAll("salon1").awaitFirst { list -> list.none { it.id == "t2" } }

        repository.setSalonId("salon2")
        turno("salon2", "t3")
        cached("salon2", "t3")
        turno("salon2", "t4")
        cached("salon2", "t4")
    }

    @Test
    fun anAppointmentEditedAfterTheLastSyncIsFetchedAgain() {
        val sync = app.syncTimestampManager.value
        val repository = AppointmentsRepositoryImpl(dao, openSalon(), sync, scope)
        repository.setSalonId("salon1")
        sync.updateLastSyncTimestamp("appointments_salon1", System.currentTimeMillis() - 60_000)
        runApp { repository.saveAppointment(Appointment(id = "a1", clientName = "Lucía", createdAt = Date(1_000))) }
        // Another device's cache, which lacks the appointment, refreshes from the same mark.
        runApp { dao.delete("a1") }
        AppointmentsRepositoryImpl(dao, openSalon(), sync, scope).setSalonId("salon1")
        cached("salon1", "a1")
    }
}
