/*
 * Carries one Firestore change: the Professional, its document id and the kind of change reported.
 */
package com.ixdenor.app.data.local.professionals.firestores

import com.google.firebase.firestore.DocumentChange
import com.ixdenor.app.data.model.Professional

data class ProfessionalDocument(
    val professional: Professional,
    val type: DocumentChange.Type,
    val documentId: String,
)
