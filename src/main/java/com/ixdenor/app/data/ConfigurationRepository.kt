package com.ixdenor.app.data

import com.ixdenor.app.data.model.Horario
import com.ixdenor.app.data.model.Settings
import kotlinx.coroutines.flow.Flow

/**
 * Settings and horarios are read as flows, and saves return Flow<Boolean>.
 */
interface ConfigurationRepository {
    fun getSettings(): Flow<Settings>
    fun getHorarios(): Flow<Map<String, Horario>>

    fun saveSettings(settings: Settings): Flow<Boolean>
    fun saveHorarios(horarios: Map<String, Horario>): Flow<Boolean>
}
