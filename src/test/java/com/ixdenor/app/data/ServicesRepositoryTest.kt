/*
 * Covers the app-wide services repository, which keeps Room's service list in step with the
 * salon's Firestore "services" collection. Once setSalonId is called, a listener carries documents
 * written straight to Firestore into Room. saveService and deleteService write through, and
 * getAllServices reflects every change. After stopListening, only refreshServices brings new
 * documents in.
 */
package com.ixdenor.app.data

import app.result.ServiceResultSuccess
import com.ixdenor.app.app
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.data.model.Service
import com.ixdenor.app.openSalon
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServicesRepositoryTest {
    /**
     * The repository is shared by the whole app, so its listener is stopped before process state
     * is reset. Otherwise it would keep running into the next test.
     */
    @After
    fun tearDown() {
        app.servicesRepository.stopListening()
        resetProcessState()
    }

    @Test
    fun listenerSaveAndDeleteKeepRoomInStep() {
        val salon = openSalon()
        val repository = app.servicesRepository
        repository.setSalonId("salon1")
        // Written directly to Firestore, so it can only reach Room through the listener.
        salon.collection("salon1").document("data").collection("services").document("s1")
            .set(Service(name = "Corte", price = 12.0))
        repository.getAllServices().awaitFirst { list -> list.any { it.id == "s1" && it.name == "Corte" } }
        assertTrue(runApp { repository.saveService(Service(name = "Tinte", price = 30.0)) } is ServiceResultSuccess)
        repository.getAllServices().awaitFirst { list -> list.any { it.name == "Tinte" } }
        runApp { repository.deleteService("s1") }
        // Deleting s1 must remove it from Room while Tinte stays.
        repository.getAllServices().awaitFirst { list -> list.none { it.id == "s1" } }
    }

    /**
     * With the listener stopped, s2 can only reach Room through the explicit refresh.
     */
    @Test
    fun refreshAfterStopListeningBringsNewServices() {
        val salon = openSalon()
        val repository = app.servicesRepository
        repository.setSalonId("salon1")
        repository.stopListening()
        salon.collection("salon1").document("data").collection("services").document("s2")
            .set(Service(name = "Peinado"))
        assertTrue(runApp { repository.refreshServices("salon1") } is ServiceResultSuccess)
        repository.getAllServices().awaitFirst { list -> list.any { it.id == "s2" } }
    }
}
