package com.ixdenor.app.data.local.servicecharges.firestores

import com.ixdenor.app.data.model.ServiceCharge
import java.util.Date
import kotlinx.coroutines.flow.Flow

/**
 * Every member is scoped by salonId, so each salon keeps separate charges, totals and sync
 * timestamps. Totals are exposed as flows so observers see them change.
 */
interface ServiceChargeRepository {

    /**
     * Obtiene un flujo de la lista de cargos de servicios.
     */
    fun getObservableCharges(salonId: String): Flow<List<ServiceCharge>>

    /**
     * Fuerza una actualización completa de los datos desde Firestore a la caché local.
     */
    suspend fun forceFullRefresh(salonId: String): Result<Unit>

    /**
     * Obtiene el acumulado total (suma de todos los 'amount') de todos los servicios.
     */
    fun getObservableGrandTotal(salonId: String): Flow<Double>

    /**
     * Obtiene los totales de servicios agrupados por profesional (ID y total).
     */
    fun getObservableTotalsPerProfessional(salonId: String): Flow<Map<String, Double>>

    /**
     * Añade un nuevo cargo de servicio.
     */
    suspend fun addCharge(
        salonId: String,
        professionalId: String,
        professionalName: String,
        amount: Double,
        description: String,
        clientId: String? = null,
        clientName: String? = null,
        appointmentId: String? = null
    ): Result<Unit>

    /**
     * Sincroniza la caché local con cambios en Firestore desde la última sincronización.
     */
    suspend fun refreshCharges(salonId: String): Result<Unit>

    /**
     * A null result means no sync timestamp is stored yet for this salon.
     */
    suspend fun getLastSyncTimestamp(salonId: String): Date?
    suspend fun updateLastSyncTimestamp(salonId: String, timestamp: Date)
}
