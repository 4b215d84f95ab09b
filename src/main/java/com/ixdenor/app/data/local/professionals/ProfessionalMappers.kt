/*
 * Converts between the Room row and the Professional model field by field, renaming active to
 * isActive and back.
 */
package com.ixdenor.app.data.local.professionals

import com.ixdenor.app.data.model.Professional

// Mapper de Entity a modelo
fun ProfessionalEntity.toProfessional(): Professional {
    return Professional(
        id = this.id,
        salonId = this.salonId,
        name = this.name,
        email = this.email,
        phone = this.phone,
        specialties = this.specialties,
        isActive = this.active,
        createdAt = this.createdAt
    )
}

// Mapper de modelo a Entity
fun Professional.toProfessionalEntity(currentSalonId: String): ProfessionalEntity {
    // salonId is taken from currentSalonId, not from the model, so the row is stored under the
    // salon the caller passes.
    return ProfessionalEntity(
        id = this.id,
        salonId = currentSalonId,
        name = this.name,
        email = this.email,
        phone = this.phone,
        specialties = this.specialties,
        active = this.isActive,
        createdAt = this.createdAt
    )
}
