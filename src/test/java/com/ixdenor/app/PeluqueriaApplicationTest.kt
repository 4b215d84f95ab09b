/*
 * Robolectric tests of the application's start-up: Firebase and App Check coming up, a signed-in
 * user's WhatsApp connection status reaching the settings preference, and the notifications posted
 * for a turno the bot books. Tests that need a user sign in through signInToSalon and then run
 * app.onCreate again, so start-up sees that user. They then watch the effects through flows, the
 * turno listener's flag and the shadowed NotificationManager. tearDown stops the turno listener
 * before clearing process-wide state, so each test starts with fresh Firebase apps, database and
 * DataStore.
 */
package com.ixdenor.app

import android.app.Notification
import android.app.NotificationManager
import app.notifications.TurnoNotificationManager
import com.ixdenor.app.data.turnos.CrearTurnoRequest
import com.ixdenor.app.data.turnos.TurnosFirestoreRepository
import org.robolectric.Shadows.shadowOf
import app.coroutines3.FirebaseManager
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.FirebaseAppCheck
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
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
        // The listener is stopped before resetProcessState clears the Firebase apps it was started
        // on.
        TurnoNotificationManager.stopListener()
        resetProcessState()
    }

    @Test
    fun onCreateStartsFirebaseAndAppCheck() {
        // No onCreate call is needed here: Robolectric runs it when it creates the application,
        // and the admin Firestore must already belong to the default FirebaseApp.
        assertEquals(FirebaseApp.getInstance(), FirebaseManager.adminFirestore.app)
        // The task is checked without awaiting it, so the token must already be there when
        // start-up is over.
        assertTrue(FirebaseAppCheck.getInstance().getAppCheckToken(false).isSuccessful)
    }

    @Test
    fun onCreateWithSignedInUserListensToWhatsappStatus() {
        signInToSalon("salon1@example.com")
        // AuthRepository keeps the project it was made with: the default (admin) one at start-up.
        FirebaseManager.adminFirestore.collection("servicios_activos").document("salon1")
            .set(mapOf("estado_conexion" to "conectado"))
        // The preference is watched before the listener writes it: a DataStore collection whose first read
        // overlaps a write can miss that write (a race in the library).
        val watcher = CoroutineScope(Dispatchers.IO)
        // The eager stateIn starts with null, so a non-null value proves DataStore's first read
        // has finished before onCreate can write the preference.
        val whatsappActive = app.settingsRepository.preferences.map { it.isWhatsappActive }
            .stateIn(watcher, SharingStarted.Eagerly, null)
        whatsappActive.awaitFirst { it != null }
        // This is a second onCreate run, now with a signed-in user, so start-up starts the turno
        // listener and watches the status document written above.
        app.onCreate()
        assertTrue(TurnoNotificationManager.isListening)
        // The "conectado" status must turn isWhatsappActive true.
        whatsappActive.awaitFirst { it == true }
        // Without this the eager sharing would keep collecting into later tests.
        watcher.cancel()
    }

    @Test
    fun turnoBookedByTheBotIsNotifiedAndItsConfirmationOnce() {
        signInToSalon("salon1@example.com")
        app.onCreate()
        // The start is one hour (3,600,000 ms) from now.
        val start = System.currentTimeMillis() + 3_600_000
        val turnos = TurnosFirestoreRepository()
        val id = runApp { turnos.crearTurno("salon1", CrearTurnoRequest("p1", "Eva", "Lucía", "600", start, 30, "s1", "Corte", creadoPor = "bot")) }!!
        val manager = app.getSystemService(NotificationManager::class.java)
        // single() fails on zero or on several notifications, so creating the turno must post
        // exactly one.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("🗓️ Nuevo Turno Agendado", posted.extras.getString(Notification.EXTRA_TITLE))
        // A later edit of the confirmed turno posts no second confirmation.
        runApp { turnos.confirmarTurno("salon1", id); turnos.actualizarTurno("salon1", id, mapOf("notas" to "Con lavado")) }
        // orEmpty turns a missing title into "", which then fails the comparison below.
        val titles = shadowOf(manager).allNotifications.map { it.extras.getString(Notification.EXTRA_TITLE).orEmpty() }
        // Sorting removes any dependence on posting order: "✅" (U+2705) sorts before "🗓️"
        // (surrogate pair from U+D83D). A third title would mean the edit after confirmation
        // posted again.
        assertEquals(listOf("✅ Turno Confirmado", "🗓️ Nuevo Turno Agendado"), titles.sorted())
    }
}
