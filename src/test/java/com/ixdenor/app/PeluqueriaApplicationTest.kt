package com.ixdenor.app

import app.notifications.TurnoNotificationManager
import app.coroutines3.FirebaseManager
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import kotlinx.coroutines.flow.map
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PeluqueriaApplicationTest {
    @After
    fun tearDown() {
        TurnoNotificationManager.stopListener()
        resetProcessState()
    }

    @Test
    fun onCreateStartsFirebaseAndAppCheck() {
        assertEquals(FirebaseApp.getInstance(), FirebaseManager.adminFirestore.app)
        assertTrue(FirebaseAppCheck.getInstance().getAppCheckToken(false).isSuccessful)
    }

    @Test
    fun onCreateWithSignedInUserListensToWhatsappStatus() {
        signInToSalon("salon1@example.com")
        app.onCreate()
        assertTrue(TurnoNotificationManager.isListening)
        // AuthRepository keeps the project it was made with: the default (admin) one at start-up.
        FirebaseManager.adminFirestore.collection("servicios_activos").document("salon1").set(mapOf("estado_conexion" to "conectado"))
        app.settingsRepository.preferences.map { it.isWhatsappActive }.awaitFirst { it }
    }
}
