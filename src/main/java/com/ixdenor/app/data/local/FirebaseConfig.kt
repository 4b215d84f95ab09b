package com.ixdenor.app.data.local

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.PersistentCacheSettings
import app.coroutines3.FirebaseManager

/**
 * Configuración centralizada de Firebase
 * Proporciona acceso a Firestore con caché local persistente
 */
object FirebaseConfig {

    // Usar lazy para inicializar Firestore solo cuando se necesite
    val firestore: FirebaseFirestore by lazy {
        // Firestore rejects settings changes once an instance has been used, so this must run
        // before any read or write on it.
        val firestore = FirebaseManager.getSalonFirestoreOrFallback()
        // Starts from the current settings and changes only the local cache to persistent.
        val settings = FirebaseFirestoreSettings.Builder(firestore.firestoreSettings)
            .setLocalCacheSettings(PersistentCacheSettings.newBuilder().build())
            .build()
        firestore.firestoreSettings = settings
        firestore
    }
}
