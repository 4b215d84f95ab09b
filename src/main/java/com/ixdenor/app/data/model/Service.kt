/*
 * Maps a service document in Firestore; defaults on every parameter let Firestore construct it
 * without arguments.
 */
package com.ixdenor.app.data.model

import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.PropertyName
import java.util.Date

/**
 * The id comes from the document ID, and isActive is stored under the key active.
 */
data class Service(
    @DocumentId
    val id: String = "",
    val name: String = "",
    val description: String = "",
    val duration: Int = 30,
    val price: Double = 0.0,
    val category: String = "",
    val professionalId: String? = null,
    val professionalName: String? = null,
    @field:PropertyName("active")
    @get:PropertyName("active")
    val isActive: Boolean = true,
    val createdAt: Date = Date(),
    val salonId: String = ""
)
