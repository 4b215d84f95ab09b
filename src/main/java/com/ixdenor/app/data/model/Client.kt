package com.ixdenor.app.data.model

import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.PropertyName
import java.util.Date

/**
 * MODELO MESTRE: CLIENTE
 * Centraliza la información de los clientes de la peluquería.
 */
data class Client(
    @DocumentId
    val id: String = "",
    val name: String = "",
    val phone: String = "",
    val email: String = "",
    val notes: String = "", // Para alergias, preferencias, etc.
    @PropertyName("active")
    @get:PropertyName("active")
    val isActive: Boolean = true,
    val createdAt: Date? = Date()
)
