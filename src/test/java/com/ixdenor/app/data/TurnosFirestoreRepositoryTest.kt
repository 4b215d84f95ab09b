/*
 * Tests the Firestore repository for turnos (appointments) in salon1. crearTurno returns an id,
 * and the other calls read, re-state, delete, query and list by that id. Each turno is created
 * with a start in milliseconds and a 60-minute duration. Availability and busy slots are therefore
 * computed from the interval [start, start + 1 hour). Flows are waited on with awaitFirst until
 * the expected count appears.
 */
package com.ixdenor.app.data

import com.ixdenor.app.awaitFirst
import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.turnos.CrearTurnoRequest
import com.ixdenor.app.data.turnos.EstadoTurno
import com.ixdenor.app.data.turnos.TurnosFirestoreRepository
import com.ixdenor.app.openSalon
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class TurnosFirestoreRepositoryTest {
    private val repository = TurnosFirestoreRepository()
    /**
     * One hour in milliseconds.
     */
    private val hour = 3_600_000L
    /**
     * Computed when the test instance is built, so every turno in one test shares the same
     * reference time two hours ahead.
     */
    private val inTwoHours = System.currentTimeMillis() + 2 * hour

    @Before
    fun setUp() {
        openSalon()
    }

    @After
    fun tearDown() = resetProcessState()

    /**
     * crearTurno yields a nullable id. The !! makes a failed creation fail the test here.
     */
    private fun create(start: Long, professional: String = "p1") = runApp {
        repository.crearTurno("salon1", CrearTurnoRequest(professional, "Eva", "Lucía", "600", start, 60, "s1", "Corte"))
    }!!

    /**
     * The states go PENDIENTE, then CONFIRMADO, then completed, and the turno can still be
     * cancelled after completion. Once deleted, getTurnoPorId returns null.
     */
    @Test
    fun createdTurnoIsReadAndChangesStatus() {
        val id = create(inTwoHours)
        assertEquals(EstadoTurno.PENDIENTE.value, runApp { repository.getTurnoPorId("salon1", id) }?.estado)
        assertTrue(runApp { repository.confirmarTurno("salon1", id) })
        assertEquals(EstadoTurno.CONFIRMADO.value, runApp { repository.getTurnoPorId("salon1", id) }?.estado)
        assertTrue(runApp { repository.completarTurno("salon1", id) })
        assertTrue(runApp { repository.cancelarTurno("salon1", id) })
        assertEquals(EstadoTurno.CANCELADO.value, runApp { repository.getTurnoPorId("salon1", id) }?.estado)
        assertTrue(runApp { repository.eliminarTurno("salon1", id) })
        assertNull(runApp { repository.getTurnoPorId("salon1", id) })
    }

    /**
     * p1's turno runs from inTwoHours to inTwoHours + 1 hour. A 30-minute slot starting half an
     * hour in overlaps it. A slot starting exactly at its end does not. p2 is free at the same
     * time.
     */
    @Test
    fun availabilityAndBusySlotsFollowPendingTurnos() {
        create(inTwoHours)
        assertFalse(runApp { repository.verificarDisponibilidad("salon1", "p1", Date(inTwoHours + hour / 2), 30) })
        assertTrue(runApp { repository.verificarDisponibilidad("salon1", "p1", Date(inTwoHours + hour), 30) })
        assertTrue(runApp { repository.verificarDisponibilidad("salon1", "p2", Date(inTwoHours), 30) })
        assertEquals(listOf(Date(inTwoHours) to Date(inTwoHours + hour)), runApp { repository.getHorariosOcupados("salon1", "p1", Date(inTwoHours)) })
    }

    /**
     * Three turnos: p1 and p2 two hours ahead, and p1 one day back. Per professional and day gives
     * 1. Per day gives 2. p1's range from the epoch to three hours ahead gives 2. Upcoming gives 2
     * and past gives 1.
     */
    @Test
    fun flowsSelectTurnosByDayProfessionalRangeAndTime() {
        create(inTwoHours)
        create(inTwoHours, "p2")
        create(System.currentTimeMillis() - 24 * hour)
        repository.getTurnosPorProfesionalYFecha("salon1", "p1", Date(inTwoHours)).awaitFirst { it.size == 1 }
        repository.getTurnosPorFecha("salon1", Date(inTwoHours)).awaitFirst { it.size == 2 }
        repository.getTurnosEnRango("salon1", Date(0), Date(inTwoHours + hour), "p1").awaitFirst { it.size == 2 }
        repository.getUpcomingAppointments("salon1").awaitFirst { it.size == 2 }
        repository.getPastAppointments("salon1").awaitFirst { it.size == 1 }
    }

    /**
     * The professional's name is passed beside the Appointment and comes back on the saved item.
     * Deleting by "a1" removes it, so the appointment's id is kept as the turno id.
     */
    @Test
    fun appointmentFromTheUiIsSavedAsTurnoAndDeleted() {
        val appointment = Appointment(id = "a1", clientName = "Lucía", dateTime = Date(inTwoHours), professionalId = "p1")
        runApp { repository.saveAppointment("salon1", appointment, "Eva") }
        val saved = repository.getUpcomingAppointments("salon1").awaitFirst { it.isNotEmpty() }.single()
        assertEquals("Lucía" to "Eva", saved.clientName to saved.professionalName)
        runApp { repository.deleteAppointment("salon1", "a1") }
        repository.getUpcomingAppointments("salon1").awaitFirst { it.isEmpty() }
    }
}
