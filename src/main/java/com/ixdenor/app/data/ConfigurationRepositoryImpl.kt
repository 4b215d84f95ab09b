/*
 * Reads and writes one salon's schedules and settings in Firestore, with each operation returned
 * as a cold Flow that emits a single result. Each method first derives the salon id from the
 * signed-in user. If there is no id, the method emits a default and stops: an empty map, a default
 * Settings, or false. Documents live under salonId/data/configuration, in one document for
 * schedules and one for settings. Schedule day keys pass through normalizeHorarioKeys both after
 * reading and before writing. Exceptions are printed and turned into those same defaults.
 */
package com.ixdenor.app.data

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.ixdenor.app.data.model.Horario
import com.ixdenor.app.data.model.HorariosWrapper
import com.ixdenor.app.data.model.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

/**
 * Repositorio de configuración del salón en Firestore.
 * El id del salón es la parte del email del usuario anterior a '@'.
 */
class ConfigurationRepositoryImpl(
    private val firestore: FirebaseFirestore,
    private val auth: FirebaseAuth
) : ConfigurationRepository {

    /**
     * Takes the text before the first '@', so "salon1@host" gives "salon1". An email without '@'
     * is used whole, and the result is null when there is no user or no email.
     */
    private fun getSalonId(): String? {
        return auth.currentUser?.email?.split('@')?.first()
    }

    override fun getHorarios(): Flow<Map<String, Horario>> = flow {
        // The run block emits the fallback and returns from the flow builder, so the Firestore
        // query never runs.
        val salonId = getSalonId() ?: run {
            emit(emptyMap()); return@flow
        }
        var result: Map<String, Horario> = emptyMap()
        try {
            val doc = firestore.collection(salonId)
                .document(DATA_DOCUMENT)
                .collection(CONFIGURATION_COLLECTION)
                .document(HORARIOS_DOCUMENT)
                .get().await()

            // A missing document, or one without fields, leaves result as the empty map.
            if (doc.exists() && doc.data != null) {
                // A null wrapper or null dailySchedules becomes an empty map. Keys are lowercased
                // and mapped, so "Lunes" becomes "monday"; if two keys collapse to the same day,
                // the later entry wins.
                val horarios = doc.toObject(HorariosWrapper::class.java)?.dailySchedules ?: emptyMap()
                result = normalizeHorarioKeys(horarios)
            }
        } catch (e: Exception) {
            println("Error CRÍTICO al obtener horarios: ${e.message}")
            e.printStackTrace()
        }
        // Emitting after the try/catch means a failed read yields the empty map rather than an
        // exception to the collector.
        emit(result)
    }

    override fun getSettings(): Flow<Settings> = flow {
        val salonId = getSalonId() ?: run {
            emit(Settings()); return@flow
        }
        var result = Settings()
        try {
            val doc = firestore.collection(salonId)
                .document(DATA_DOCUMENT)
                .collection(CONFIGURATION_COLLECTION)
                .document(SETTINGS_DOCUMENT)
                .get().await()

            // .toObject() mapea el DocumentSnapshot a la clase Settings;
            // si el documento no existe se usan los valores por defecto.
            val settings = doc.toObject(Settings::class.java) ?: Settings()
            result = settings

        } catch (e: Exception) {
            println("Error CRÍTICO al obtener settings: ${e.message}")
            e.printStackTrace()
        }
        emit(result)
    }

    /**
     * Keys are normalized before the write so stored documents always use the keys that
     * getHorarios produces.
     */
    override fun saveHorarios(horarios: Map<String, Horario>): Flow<Boolean> = flow {
        val salonId = getSalonId() ?: run {
            println("❌ Error: No hay salonId para guardar horarios")
            emit(false)
            return@flow
        }
        var result = false
        try {
            // Normalizar las claves de los días a inglés antes de guardar
            val normalizedHorarios = normalizeHorarioKeys(horarios)
            
            println("📝 Guardando horarios para salón: $salonId")
            normalizedHorarios.forEach { (day, horario) ->
                println("   $day: ${horario.morningShift.openTime} - ${horario.morningShift.closeTime} (continuous: ${horario.isContinuous})")
            }
            
            // Los horarios se guardan dentro de un HorariosWrapper
            val wrapper = com.ixdenor.app.data.model.HorariosWrapper(normalizedHorarios)
            
            // set without merge replaces the whole document, so any day missing from the map
            // disappears from the stored schedule.
            firestore.collection(salonId)
                .document(DATA_DOCUMENT)
                .collection(CONFIGURATION_COLLECTION)
                .document(HORARIOS_DOCUMENT)
                .set(wrapper).await()
            println("✅ Horarios guardados exitosamente")
            // true is reached only after the write task completes without throwing.
            result = true
        } catch (e: Exception) {
            println("❌ Error al guardar horarios: ${e.message}")
            e.printStackTrace()
        }
        emit(result)
    }

    override fun saveSettings(settings: Settings): Flow<Boolean> = flow {
        val salonId = getSalonId() ?: run { emit(false); return@flow }
        var result = false
        try {
            // As with schedules, set overwrites every stored settings field with this object.
            firestore.collection(salonId)
                .document(DATA_DOCUMENT)
                .collection(CONFIGURATION_COLLECTION)
                .document(SETTINGS_DOCUMENT)
                .set(settings).await()
            result = true
        } catch (e: Exception) {
            println("Error CRÍTICO al guardar settings: ${e.message}")
            e.printStackTrace()
        }
        emit(result)
    }
}
