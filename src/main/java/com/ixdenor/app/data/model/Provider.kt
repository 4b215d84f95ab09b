package com.ixdenor.app.data.model

import com.google.firebase.firestore.DocumentId

/**
 * Defaults give Firestore a no-arg constructor. A stored document without createdAt gets the
 * deserialization time.
 */
data class Provider(
    @DocumentId
    val id: String = "", // Este será el ID del documento, no se almacenará en Firestore
    val nombre: String = "",
    val descripcion: String = "",
    val contacto: String = "",
    val telefono: String = "",
    val email: String = "",
    val direccion: String = "",
    val activo: Boolean = true,
    val createdAt: java.util.Date = java.util.Date()
)
