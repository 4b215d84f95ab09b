package com.ixdenor.app.data.model

import com.google.firebase.firestore.DocumentChange

// Clase helper para cambios de profesionales
data class ProfessionalDocument(
    val professional: Professional?,
    val type: DocumentChange.Type,
    val documentId: String
)
