/*
 * Exercises the professionals repository that sits between a Room table and the salon's Firestore,
 * wired from the app's database, sync timestamp manager and an IO scope. Writes are suspending
 * calls run through runApp whose Result is unwrapped with getOrThrow, so a failed write fails the
 * test at once. Reads go through the active-professionals flow, waited on with awaitFirst and a
 * condition, or through loadInitialProfessionals. The change-pair flow from getProfessionalsAfter
 * is checked too, along with how it feeds updateLocalProfessional.
 */
package com.ixdenor.app.data

import com.ixdenor.app.app
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.data.local.professionals.ProfessionalLocalRepositoryImpl
import com.ixdenor.app.data.local.professionals.firestores.ProfessionalFirestoreRepositoryImpl
import com.ixdenor.app.data.local.professionals.firestores.ProfessionalsRepositoryImpl
import com.ixdenor.app.data.model.Professional
import com.ixdenor.app.openSalon
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ProfessionalsRepositoryTest {
    /**
     * Runs after every test so that rows and documents left by one test do not show up in the
     * next.
     */
    @After
    fun tearDown() = resetProcessState()

    // Built as CalendarViewModelFactory builds it.
    private fun repository() = ProfessionalsRepositoryImpl(
        ProfessionalLocalRepositoryImpl(app.database.professionalDao()),
        ProfessionalFirestoreRepositoryImpl(openSalon()),
        app.syncTimestampManager.value,
        CoroutineScope(Dispatchers.IO),
    )

    /**
     * One professional goes through the whole cycle. Each later step waits on the flow for the
     * change it expects, because the Room update arrives asynchronously.
     */
    @Test
    fun addRefreshUpdateAndDelete() {
        val repository = repository()
        val id = runApp { repository.addProfessional("salon1", Professional(name = "Eva", specialties = listOf("Color"))).getOrThrow() }
        runApp { repository.refreshProfessionals("salon1").getOrThrow() }
        val stored = repository.getActiveProfessionals("salon1").awaitFirst { list -> list.any { it.id == id } }
        // single() holds because salon1 has only Eva at this point.
        assertEquals(listOf("Color"), stored.single().specialties)
        runApp { repository.updateProfessional("salon1", Professional(id = id, name = "Eva M.")).getOrThrow() }
        repository.getActiveProfessionals("salon1").awaitFirst { list -> list.any { it.name == "Eva M." } }
        runApp { repository.deleteProfessional("salon1", id).getOrThrow() }
        repository.getActiveProfessionals("salon1").awaitFirst { it.isEmpty() }
        // After the delete, both the flow and the one-shot initial load report no active
        // professionals.
        assertEquals(emptyList<Professional>(), runApp { repository.loadInitialProfessionals("salon1") })
    }

    @Test
    fun changesAfterListenerReachRoomAndInitialLoadReadsActiveOnes() {
        val repository = repository()
        runApp { repository.addProfessional("salon1", Professional(name = "Ivo", createdAt = Date())) }
        // Date(0) is the epoch, so any professional written now is newer and comes back as a pair
        // of the professional and its change kind.
        val (professional, change) = runApp { repository.getProfessionalsAfter("salon1", Date(0)).first() }
        assertEquals("ADDED", change)
        // Applying the pair locally is what puts Ivo into Room. Without it the active list below
        // would never contain him.
        runApp { repository.updateLocalProfessional("salon1", professional, change) }
        repository.getActiveProfessionals("salon1").awaitFirst { list -> list.any { it.name == "Ivo" } }
        assertEquals(listOf("Ivo"), runApp { repository.loadInitialProfessionals("salon1") }.map { it.name })
    }

    /**
     * Eva is created at 1,000 ms past the epoch, well before since, but is edited after since.
     * Both the Firestore query and the repository flow still return her, so the cut-off follows
     * the edit rather than createdAt. The repository reports her as "ADDED".
     */
    @Test
    fun anEditOfAnOlderProfessionalIsAChangeAfterTheLastSync() {
        val repository = repository()
        val id = runApp { repository.addProfessional("salon1", Professional(name = "Eva", createdAt = Date(1_000))).getOrThrow() }
        val since = Date()
        runApp { repository.updateProfessional("salon1", Professional(id = id, name = "Eva M.", createdAt = Date(1_000))).getOrThrow() }
        assertEquals(listOf("Eva M."), runApp { ProfessionalFirestoreRepositoryImpl(openSalon()).getProfessionalsModifiedAfter("salon1", since) }.map { it.name })
        assertEquals("Eva M." to "ADDED", runApp { repository.getProfessionalsAfter("salon1", since).first() }.let { it.first.name to it.second })
    }
}
