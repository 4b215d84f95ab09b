package com.ixdenor.app.data.model

import com.google.firebase.firestore.DocumentId
import com.google.firebase.firestore.PropertyName
import java.util.Date

// Modelo Profesional
data class Professional(
    @DocumentId
    var id: String = "",
    var salonId: String = "",
    var name: String = "",
    var email: String? = null,
    var phone: String? = null,
    var specialties: List<String>? = emptyList(),
    @field:PropertyName("active")
    @get:PropertyName("active")
    var isActive: Boolean = true,
    var createdAt: Date? = Date()
) {
    // Constructor sin argumentos necesario para Firestore
    constructor() : this("", "", "", null, null, emptyList(), true, Date())
}
