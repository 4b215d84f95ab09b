/*
 * Tests of the client repository that joins the Room store, the Firestore store and the sync
 * timestamp. They save, edit and delete clients and wait on the active-clients flow until it shows
 * the change. Whether a listener runs depends on building the repository after sign-in, so one
 * test builds it earlier to check that deletion reaches the list without a listener. The last test
 * checks that a refresh fetches only Firestore clients created after the newest local one.
 */
package com.ixdenor.app.data

import com.google.firebase.Timestamp
import com.ixdenor.app.app
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.data.local.SyncTimestampManager
import com.ixdenor.app.data.local.clients.ClientEntity
import com.ixdenor.app.data.local.clients.ClientLocalRepositoryImpl
import com.ixdenor.app.data.local.clients.firestores.ClientsRepository
import com.ixdenor.app.data.local.clients.firestores.ClientsRepositoryImpl
import com.ixdenor.app.data.model.Client
import com.ixdenor.app.openSalon
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import com.ixdenor.app.signInToSalon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ClientsRepositoryTest {
    /**
     * One Room store is shared by every repository built in a test, so the tests can seed and read
     * it directly.
     */
    private val local = ClientLocalRepositoryImpl(app)

    // Built as ClientsViewModelFactory builds it.
    private fun repository() =
        ClientsRepositoryImpl(local, ClientsRepository(), SyncTimestampManager(app), CoroutineScope(SupervisorJob() + Dispatchers.IO))

    @After
    fun tearDown() = resetProcessState()

    @Test
    fun savedClientIsListedAndEdited() {
        // Signing in first means the repository built next has a signed-in user.
        signInToSalon("salon1@example.com")
        val repository = repository()
        val saved = runApp { repository.saveClient("salon1", Client(name = "Lucía", phone = "600")).getOrThrow() }
        // The save is complete for the list only once the flow emits the new id.
        repository.getActiveClients("salon1").awaitFirst { list -> list.any { it.id == saved.id } }
        // The saved copy carries its id, so saving it again edits that client instead of adding
        // one.
        runApp { repository.saveClient("salon1", saved.copy(name = "Lucía P.")) }
        assertEquals("Lucía P.", runApp { repository.getClientById(saved.id, "salon1") }?.name)
    }

    @Test
    fun softDeletedClientLeavesTheActiveList() {
        signInToSalon("salon1@example.com")
        val repository = repository()
        val saved = runApp { repository.saveClient("salon1", Client(name = "Marta")).getOrThrow() }
        repository.getActiveClients("salon1").awaitFirst { list -> list.any { it.id == saved.id } }
        // The deletion must make the client leave the active list.
        runApp { repository.deleteClient(saved.id, "salon1").getOrThrow() }
        repository.getActiveClients("salon1").awaitFirst { list -> list.none { it.id == saved.id } }
    }

    @Test
    fun deletedClientLeavesTheActiveListWithoutTheListener() {
        // Built before sign-in, the repository starts no listener.
        val repository = ClientsRepositoryImpl(local, ClientsRepository(), SyncTimestampManager(app), CoroutineScope(SupervisorJob() + Dispatchers.Unconfined))
        signInToSalon("salon1@example.com")
        val saved = runApp { repository.saveClient("salon1", Client(name = "Marta")).getOrThrow() }
        runApp { repository.deleteClient(saved.id, "salon1").getOrThrow() }
        // No listener runs, so the client leaves the list through the deletion itself.
        repository.getActiveClients("salon1").awaitFirst { list -> list.none { it.id == saved.id } }
    }

    @Test
    fun refreshFetchesOnlyClientsAfterTheNewestLocalOne() {
        // Only the salon project is opened; no sign-in is needed for a refresh.
        val salon = openSalon()
        // The newest local client, c0, was created at 2,000,000 ms.
        runApp { local.insertOrUpdateClient(ClientEntity("c0", "salon1", "Local", null, null, null, true, Date(2_000_000))) }
        val clients = salon.collection("salon1").document("data").collection("clients")
        // "old" is dated 1,000,000 ms, before c0, so the refresh must skip it.
        clients.document("old").set(mapOf("name" to "Antigua", "active" to true, "createdAt" to Timestamp(Date(1_000_000))))
        // "new" is dated 3,000,000 ms, after c0, so the refresh must fetch it.
        clients.document("new").set(mapOf("name" to "Nueva", "active" to true, "createdAt" to Timestamp(Date(3_000_000))))
        runApp { repository().refreshClients("salon1").getOrThrow() }
        // Sorted ids compare independently of order: c0 kept, new added, old absent.
        assertEquals(listOf("c0", "new"), runApp { local.getAllClientEntitiesList() }.map { it.id }.sorted())
    }
}
