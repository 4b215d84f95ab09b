/*
 * Converts between the domain Service model and its Room ServiceEntity row, copying all eleven
 * fields by name in each direction so the values carry over unchanged.
 */
package com.ixdenor.app.data.local.services

import com.ixdenor.app.data.model.Service

/**
 * Named arguments tie each value to its field, so a field added to Service or ServiceEntity must
 * also be added in both functions.
 */
fun Service.toEntity(): ServiceEntity {
    return ServiceEntity(
        id = this.id,
        name = this.name,
        description = this.description,
        duration = this.duration,
        price = this.price,
        category = this.category,
        professionalId = this.professionalId,
        professionalName = this.professionalName,
        isActive = this.isActive,
        createdAt = this.createdAt,
        salonId = this.salonId
    )
}

/**
 * This is the exact reverse of toEntity, so the two functions keep the classes aligned field for
 * field.
 */
fun ServiceEntity.toService(): Service {
    return Service(
        id = this.id,
        name = this.name,
        description = this.description,
        duration = this.duration,
        price = this.price,
        category = this.category,
        professionalId = this.professionalId,
        professionalName = this.professionalName,
        isActive = this.isActive,
        createdAt = this.createdAt,
        salonId = this.salonId
    )
}
