/*
 * Checks the service-charge repository that mirrors a salon's Firestore charges into Room and
 * derives running totals from them. It also checks a second implementation in another package that
 * writes to the same Firestore path. A charge travels from addCharge or a direct Firestore write,
 * then through the repository's listener or refresh into Room. The observable charges, the grand
 * total and the per-professional totals all read from Room, so tests wait on those flows rather
 * than reading once.
 */
package com.ixdenor.app.data

import com.ixdenor.app.app
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.data.local.servicecharges.ServiceChargeLocalRepositoryImpl
import com.ixdenor.app.data.local.servicecharges.firestores.ServiceChargeFirestoreRepositoryImpl
import com.ixdenor.app.data.local.servicecharges.firestores.ServiceChargeRepositoryImpl
import com.ixdenor.app.data.model.ServiceCharge
import com.ixdenor.app.openSalon
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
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
class ServiceChargeRepositoryTest {
    /**
     * A SupervisorJob keeps one failing child coroutine from cancelling the repository's other
     * work in this shared scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() = resetProcessState()

    // Built as CashRegisterViewModelFactory and CalendarViewModelFactory build it.
    private fun repository() = ServiceChargeRepositoryImpl(
        ServiceChargeLocalRepositoryImpl(app.database.serviceChargeDao()),
        ServiceChargeFirestoreRepositoryImpl(),
        app.syncTimestampManager.value,
        scope,
    )

    @Test
    fun addedChargesReachTheObservedListAndTotals() {
        // The Firestore side is built without a database argument, so the salon is opened before
        // the repository is created.
        openSalon()
        val repository = repository()
        val charges = repository.getObservableCharges("salon1")
        // Charges come one at a time, each reaching Room through the running listener.
        runApp { repository.addCharge("salon1", "p1", "Eva", 20.0, "Corte").getOrThrow() }
        charges.awaitFirst { it.size == 1 }
        // The eight-argument form of addCharge is used here. Its extra values do not change the
        // totals.
        runApp { repository.addCharge("salon1", "p1", "Eva", 15.5, "Peinado", "c1", "Lucía", "t1").getOrThrow() }
        charges.awaitFirst { it.size == 2 }
        runApp { repository.addCharge("salon1", "p2", "Ivo", 10.0, "Barba").getOrThrow() }
        charges.awaitFirst { it.size == 3 }
        // 20.0 + 15.5 + 10.0 = 45.5 across all three charges.
        repository.getObservableGrandTotal("salon1").awaitFirst { it == 45.5 }
        // p1 has 20.0 + 15.5 = 35.5 and p2 has 10.0. The flow is awaited until both professionals
        // appear.
        assertEquals(mapOf("p1" to 35.5, "p2" to 10.0), repository.getObservableTotalsPerProfessional("salon1").awaitFirst { it.size == 2 })
    }

    /**
     * A charge written by the package-level implementation must be readable by the firestores
     * implementation, so both have to use the same document path.
     */
    @Test
    fun aChargeAddedThroughTheSalonsRepositoryIsReadByTheOther() {
        val other = com.ixdenor.app.data.local.servicecharges.ServiceChargeRepositoryImpl(app.database.serviceChargeDao(), openSalon(), app.syncTimestampManager.value, scope)
        // This implementation's addCharge takes no salon id, so the salon is set first.
        other.setSalonId("salon1")
        runApp { other.addCharge(ServiceCharge(professionalId = "p1", amount = 12.0, createdAt = Date(1_000))).getOrThrow() }
        assertEquals(listOf(12.0), runApp { ServiceChargeFirestoreRepositoryImpl().getChargesModifiedAfter("salon1", Date(0)) }.map { it.amount })
    }

    /**
     * "a" is dated 1,000 and is taken by the first refresh. "old" is written afterwards but dated
     * 500, earlier than "a". The incremental refresh does not pick it up, while forceFullRefresh
     * does.
     */
    @Test
    fun refreshTakesNewerChargesAndFullRefreshTakesAll() {
        val charges = openSalon().collection("salon1").document("data").collection("serviceCharges")
        val repository = repository()
        charges.document("a").set(ServiceCharge(id = "a", professionalId = "p1", amount = 5.0, createdAt = Date(1_000)))
        runApp { repository.refreshCharges("salon1").getOrThrow() }
        charges.document("old").set(ServiceCharge(id = "old", professionalId = "p1", amount = 7.0, createdAt = Date(500)))
        runApp { repository.refreshCharges("salon1").getOrThrow() }
        val local = ServiceChargeLocalRepositoryImpl(app.database.serviceChargeDao())
        // awaitFirst with a true condition takes the first list Room emits, which holds only "a".
        assertEquals(listOf("a"), local.getChargesBySalonId("salon1").awaitFirst { true }.map { it.id })
        runApp { repository.forceFullRefresh("salon1").getOrThrow() }
        local.getChargesBySalonId("salon1").awaitFirst { it.size == 2 }
    }
}
