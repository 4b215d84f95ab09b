/*
 * Converts between the Room entities and the domain models for clients and professionals. Reading
 * an entity fills some nulls with defaults, and writing one back always takes the salon id from
 * the caller.
 */
package com.ixdenor.app.data.local.clients

import com.ixdenor.app.data.local.professionals.ProfessionalEntity
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.data.model.Professional
import java.util.Date

// Extension functions para mapeo bidireccional

// ClientEntity → Client
fun ClientEntity.toClient(): Client {
    // A null name, phone, email or notes becomes "", and a null createdAt becomes Date(0), the
    // epoch. A row with nulls therefore reads the same as one holding those values.
    return Client(
        id = this.id,
        name = this.name ?: "",
        phone = this.phone ?: "",
        email = this.email ?: "",
        notes = this.notes ?: "",
        isActive = this.isActive,
        createdAt = this.createdAt ?: Date(0)
    )
}

// Client → ClientEntity
fun Client.toEntity(currentSalonId: String): ClientEntity {
    // The stored salonId always comes from currentSalonId, never from the Client.
    return ClientEntity(
        id = this.id,
        salonId = currentSalonId, // Usar el salonId actual
        name = this.name,
        phone = this.phone,
        email = this.email,
        notes = this.notes,
        isActive = this.isActive,
        createdAt = this.createdAt
    )
}

// Entidad ProfessionalEntity → modelo de dominio Professional
fun ProfessionalEntity.toProfessional(): Professional {
    // Only a null specialties is replaced, by an empty list, and the entity's active becomes
    // isActive.
    return Professional(
        id = this.id,
        name = this.name,
        email = this.email,
        phone = this.phone,
        isActive = this.active,
        specialties = this.specialties ?: emptyList(),
        createdAt = this.createdAt
    )
}

// Modelo de dominio Professional → Entidad ProfessionalEntity
fun Professional.toEntity(currentSalonId: String): ProfessionalEntity {
    // The reverse of toProfessional: specialties is copied as given and salonId comes from the
    // caller.
    return ProfessionalEntity(
        id = this.id,
        salonId = currentSalonId,
        name = this.name,
        email = this.email,
        phone = this.phone,
        active = this.isActive,
        specialties = this.specialties,
        createdAt = this.createdAt
    )
}
