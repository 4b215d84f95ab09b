package com.ixdenor.app.data.local.clients

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Entidad de Room que representa un cliente de la peluquería en la base de datos local.
 * Corresponde a la tabla 'clients'.
 */
@Entity(tableName = "clients")
data class ClientEntity(
    @PrimaryKey // La clave primaria garantiza unicidad por definición
    @ColumnInfo(name = "id")
    var id: String,

    @ColumnInfo(name = "salonId")
    var salonId: String,

    @ColumnInfo(name = "name")
    var name: String?,

    @ColumnInfo(name = "phone")
    var phone: String?,

    @ColumnInfo(name = "email")
    var email: String?,

    @ColumnInfo(name = "notes")
    var notes: String?,

    @ColumnInfo(name = "isActive")
    var isActive: Boolean,

    @ColumnInfo(name = "createdAt")
    var createdAt: Date?
)
