/*
 * Tests of the application's configuration repository after a salon sign-in. Business hours saved
 * under Spanish day names must come back keyed by English ones, and settings must round-trip. Each
 * call returns a flow that toList collects to completion inside runApp.
 */
package com.ixdenor.app.data

import com.ixdenor.app.app
import com.ixdenor.app.data.model.Horario
import com.ixdenor.app.data.model.Settings
import com.ixdenor.app.data.model.Turno
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import com.ixdenor.app.signInToSalon
import kotlinx.coroutines.flow.toList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ConfigurationRepositoryTest {
    @After
    fun tearDown() = resetProcessState()

    @Test
    fun businessHoursAreStoredUnderEnglishDayNames() {
        signInToSalon("salon1@example.com")
        val repository = app.configurationRepository.value
        // A split day with only a 09:00–13:00 morning shift, so its value can be compared after
        // the round trip.
        val morning = Horario(morningShift = Turno("09:00", "13:00"), isContinuous = false)
        runApp { repository.saveHorarios(mapOf("Lunes" to morning, "Miércoles" to Horario(), "Feriado" to Horario())).toList() }
        val stored = runApp { repository.getHorarios().toList().single() }
        // "Lunes" becomes "monday" and "Miércoles" becomes "wednesday", while "Feriado", which is
        // not a weekday, is stored as "feriado".
        assertEquals(setOf("monday", "wednesday", "feriado"), stored.keys)
        assertEquals(morning, stored["monday"])
    }

    @Test
    fun settingsAreSavedAndRead() {
        signInToSalon("salon1@example.com")
        val repository = app.configurationRepository.value
        // Saving emits a single true on success.
        assertEquals(listOf(true), runApp { repository.saveSettings(Settings(timezone = "Europe/Madrid")).toList() })
        assertEquals("Europe/Madrid", runApp { repository.getSettings().toList().single() }.timezone)
    }
}
