/*
 * Converts between stored ServiceChargeEntity rows and ServiceCharge domain objects field by
 * field, and the list versions run each element through the single-item functions. Reading passes
 * the fields straight across, while writing may fill in the salon id and the creation time.
 */
package com.ixdenor.app.data.local.servicecharges

import com.ixdenor.app.data.model.ServiceCharge
import java.util.Date

// Entity to Domain
fun ServiceChargeEntity.toDomain(): ServiceCharge {
    return ServiceCharge(
        id = id,
        salonId = salonId,
        professionalId = professionalId,
        professionalName = professionalName,
        clientId = clientId,
        clientName = clientName,
        appointmentId = appointmentId,
        amount = amount,
        description = description,
        chargeTimestamp = chargeTimestamp,
        createdAt = createdAt,
        isActive = isActive
    )
}

fun List<ServiceChargeEntity>.toDomainList(): List<ServiceCharge> {
    return this.map { it.toDomain() }
}

// Domain to Entity
fun ServiceCharge.toEntity(currentSalonId: String): ServiceChargeEntity {
    return ServiceChargeEntity(
        id = id,
        salonId = currentSalonId.ifEmpty { salonId },
        professionalId = professionalId,
        professionalName = professionalName,
        clientId = clientId,
        clientName = clientName,
        appointmentId = appointmentId,
        amount = amount,
        description = description,
        chargeTimestamp = chargeTimestamp,
        createdAt = createdAt ?: Date(),
        isActive = isActive
    )
}

fun List<ServiceCharge>.toEntityList(salonId: String): List<ServiceChargeEntity> {
    // The same salon id is applied to every charge in the list.
    return this.map { it.toEntity(salonId) }
}
