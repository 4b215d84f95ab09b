/*
 * Keeps per-salon sync timestamps and the current salon id in one private SharedPreferences file.
 * Each entity kind (articles, professionals, clients and a deprecated general one) stores epoch
 * milliseconds under its key prefix followed by the salon id. Every getter treats a stored or
 * missing 0 as null, so an epoch-zero date cannot be told apart from never having synced. The
 * key-based pair applies the same rule to any key the caller builds. Clearing a salon removes its
 * four prefixed keys but leaves the current salon id and caller-built keys in place.
 */
package com.ixdenor.app.data.local

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import java.util.Date

class SyncTimestampManager(context: Context) {

    private val prefsName = "sync_timestamps_prefs"
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    companion object {
        private const val KEY_PREFIX_LAST_SYNC_ARTICLES = "last_sync_articles_"
        private const val KEY_PREFIX_LAST_SYNC_CLIENTS = "last_sync_clients_"
        private const val KEY_PREFIX_LAST_SYNC_PROFESSIONALS = "last_sync_professionals_"
        private const val KEY_PREFIX_LAST_SYNC_GENERAL = "last_sync_general_"
        private const val KEY_CURRENT_SALON_ID = "current_salon_id"
    }

    /**
     * The edit extension applies the change asynchronously by default, so a read straight after
     * sees the new value in memory, but it is not yet on disk.
     */
    fun setLastSyncTimestampArticles(salonId: String, timestamp: Date) {
        sharedPreferences.edit {
            putLong(KEY_PREFIX_LAST_SYNC_ARTICLES + salonId, timestamp.time)
        }
    }

    fun getLastSyncTimestampArticles(salonId: String): Date? {
        // Example: salonId "s1" reads "last_sync_articles_s1"; if that key is absent the default 0
        // comes back and the result is null.
        val timestamp = sharedPreferences.getLong(KEY_PREFIX_LAST_SYNC_ARTICLES + salonId, 0L)
        return if (timestamp == 0L) null else Date(timestamp)
    }

    fun setLastSyncTimestampProfessionals(salonId: String, timestamp: Date) {
        sharedPreferences.edit {
            putLong(KEY_PREFIX_LAST_SYNC_PROFESSIONALS + salonId, timestamp.time)
        }
    }

    fun getLastSyncTimestampProfessionals(salonId: String): Date? {
        val timestamp = sharedPreferences.getLong(KEY_PREFIX_LAST_SYNC_PROFESSIONALS + salonId, 0L)
        return if (timestamp == 0L) null else Date(timestamp)
    }

    fun setLastSyncTimestampClients(salonId: String, timestamp: Date) {
        sharedPreferences.edit {
            putLong(KEY_PREFIX_LAST_SYNC_CLIENTS + salonId, timestamp.time)
        }
    }

    fun getLastSyncTimestampClients(salonId: String): Date? {
        val timestamp = sharedPreferences.getLong(KEY_PREFIX_LAST_SYNC_CLIENTS + salonId, 0L)
        return if (timestamp == 0L) null else Date(timestamp)
    }

    /**
     * Obtiene el timestamp de la última sincronización general de un salón.
     */
    @Deprecated("Usar los timestamps de sincronización por entidad")
    fun getLastSyncTimestampForSalon(salonId: String): Date? {
        val timestamp = sharedPreferences.getLong(KEY_PREFIX_LAST_SYNC_GENERAL + salonId, 0L)
        return if (timestamp == 0L) null else Date(timestamp)
    }

    /**
     * The caller supplies the full key, and the result stays in raw milliseconds rather than a
     * Date.
     */
    fun getLastSyncTimestamp(syncKey: String): Long? {
        val timestamp = sharedPreferences.getLong(syncKey, 0L)
        return if (timestamp == 0L) null else timestamp
    }

    /**
     * Actualiza el timestamp de la última sincronización para un salón específico.
     */
    @Deprecated("Usar los timestamps de sincronización por entidad")
    fun updateLastSyncTimestampForSalon(salonId: String, timestamp: Date) {
        sharedPreferences.edit {
            // Guarda la fecha en milisegundos.
            putLong(KEY_PREFIX_LAST_SYNC_GENERAL + salonId, timestamp.time)
        }
    }

    fun updateLastSyncTimestamp(syncKey: String, timestampMillis: Long) {
        sharedPreferences.edit {
            putLong(syncKey, timestampMillis)
        }
    }

    /**
     * All four removals go into one edit, so they are applied together.
     */
    fun clearAllSyncTimestampsForSalon(salonId: String) {
        sharedPreferences.edit {
            remove(KEY_PREFIX_LAST_SYNC_ARTICLES + salonId)
            remove(KEY_PREFIX_LAST_SYNC_PROFESSIONALS + salonId)
            remove(KEY_PREFIX_LAST_SYNC_CLIENTS + salonId)
            remove(KEY_PREFIX_LAST_SYNC_GENERAL + salonId)
        }
    }

    /**
     * The removed key is entityPrefix followed by salonId; the default clears only the deprecated
     * general timestamp.
     */
    fun clearLastSyncTimestampForSalon(salonId: String, entityPrefix: String = KEY_PREFIX_LAST_SYNC_GENERAL) {
        sharedPreferences.edit {
            remove(entityPrefix + salonId)
        }
    }

    fun setCurrentSalonId(salonId: String) {
        sharedPreferences.edit { putString(KEY_CURRENT_SALON_ID, salonId) }
    }

    fun getCurrentSalonId(): String? {
        return sharedPreferences.getString(KEY_CURRENT_SALON_ID, null)
    }

    fun clearCurrentSalonId() { sharedPreferences.edit { remove(KEY_CURRENT_SALON_ID) } }
}
