package com.ixdenor.app.data

import com.ixdenor.app.data.model.Horario
import com.ixdenor.app.data.model.Settings
import flow.Flow

/**
 * Settings and horarios are read as flows, and saves also return Flow<Unit>.
 */
interface ConfigurationRepository {
    val settings: Flow<Settings>
    val horarios: Flow<Map<String, Horario>>

    fun saveSettings(settings: Settings): Flow<Unit>
    fun saveHorarios(horarios: Map<String, Horario>): Flow<Unit>
}
