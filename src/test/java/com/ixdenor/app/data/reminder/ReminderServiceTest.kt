/*
 * Runs ReminderService against a local bot server whose base URL is read from the "app.bot.url"
 * system property. The salon's bot_url in servicios_activos points at that server. Four turnos are
 * created at different offsets and states, and the reminder result and the server's sent log are
 * compared. A second run checks that nothing is resent, and a salon without bot_url checks the
 * not-configured message.
 */
package com.ixdenor.app.data.reminder

import com.ixdenor.app.data.turnos.CrearTurnoRequest
import com.ixdenor.app.data.turnos.TurnosFirestoreRepository
import com.ixdenor.app.openSalon
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import servers.ReminderBotServer

/**
 * Reminders go through the salon's bot (bot_url from servicios_activos): one for each pending or confirmed
 * appointment in the reminder window, once; one with no phone fails; a salon with no bot is told so.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderServiceTest {
    @After
    fun tearDown() = resetProcessState()

    @Test
    fun botSendsAReminderForEachAppointmentInTheWindow() {
        ReminderBotServer.start()
        val db = openSalon()
        // The URL gets the salon id appended, so it differs per salon. salon2 gets no entry at
        // all.
        runApp { db.collection("servicios_activos").document("salon1").set(mapOf("bot_url" to System.getProperty("app.bot.url") + "/salon1")).await() }
        val turnos = TurnosFirestoreRepository()
        val hour = 3_600_000L
        val now = System.currentTimeMillis()
        fun create(client: String, phone: String, start: Long) =
            runApp { turnos.crearTurno("salon1", CrearTurnoRequest("p1", "Lucía", client, phone, start, 60, "s1", "Corte")) }!!
        // Only Eva qualifies: one hour ahead, pending and with a phone. Ana's empty phone makes
        // one failure. Iris at eight hours is not counted. Old is cancelled.
        val eva = create("Eva", "600111222", now + hour)
        create("Ana", "", now + 2 * hour)
        create("Iris", "600333444", now + 8 * hour)
        create("Old", "600555666", now + hour).also { runApp { turnos.cancelarTurno("salon1", it) } }

        val service = ReminderService()
        // The server's log may already hold entries, so only those added after this size are
        // compared.
        val earlier = ReminderBotServer.sent.size
        assertEquals(ReminderService.ReminderResult(true, 1, 1, "1 recordatorios enviados, 1 fallidos"), runApp { service.sendReminders("salon1") })
        assertEquals(listOf(eva to "600111222"), ReminderBotServer.sent.drop(earlier).map { it.turnoId to it.phone })
        // A repeat run sends nothing, so each turno is reminded only once.
        assertEquals(0, runApp { service.sendReminders("salon1") }.enviados)
        assertEquals("El bot de WhatsApp no está configurado", runApp { service.sendReminders("salon2") }.mensaje)
    }
}
