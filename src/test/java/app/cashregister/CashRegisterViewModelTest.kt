/*
 * Checks CashRegisterViewModel against charges and articles written straight into the signed-in
 * salon's Firestore data. The view model is wired with a Room-backed local repository, the
 * Firestore repository and the salon's articles repository. Each test seeds data, builds the view
 * model and waits with awaitFirst on uiStateFlow until a state meets its condition, since loads
 * and sales run asynchronously. Quick sales pass a scanned barcode through SalonModeHandler and
 * process the sale through ModeChangeHandler; totals, stored stock and notifications are checked
 * afterwards. A failing local source shows how load errors reach the state.
 */
package app.cashregister

import app.coroutines3.FirebaseManager
import com.google.firebase.auth.FirebaseAuth
import com.ixdenor.app.app
import com.ixdenor.app.awaitFirst
import com.ixdenor.app.data.local.articles.firestores.ArticlesRepository
import com.ixdenor.app.data.local.servicecharges.ServiceChargeLocalRepository
import com.ixdenor.app.data.local.servicecharges.ServiceChargeLocalRepositoryImpl
import com.ixdenor.app.data.local.servicecharges.firestores.ServiceChargeFirestoreRepositoryImpl
import com.ixdenor.app.data.local.servicecharges.firestores.ServiceChargeRepositoryImpl
import com.ixdenor.app.data.model.Article
import com.ixdenor.app.data.model.ServiceCharge
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.runApp
import com.ixdenor.app.signInToSalon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class CashRegisterViewModelTest {
    /**
     * Resets process-wide state after each test, since every test signs in and writes salon data.
     */
    @After
    fun tearDown() = resetProcessState()

    /**
     * Lazy: signing in happens on first use, when a test seeds data or touches it on purpose.
     */
    private val salon by lazy { signInToSalon("salon1@example.com") }
    /**
     * A getter, so the lazy sign-in has already run by the time the collection is built.
     */
    private val charges get() = salon.collection("salon1").document("data").collection("serviceCharges")
    /**
     * Exactly 24 hours (86,400,000 ms) before now, which lands on the previous calendar day.
     */
    private val yesterday = Date(System.currentTimeMillis() - 86_400_000L)

    /**
     * Writes a charge straight to Firestore, using the same instant as both charge time and
     * creation time.
     */
    private fun charge(id: String, professional: String, amount: Double, at: Date) =
        charges.document(id).set(ServiceCharge(id = id, professionalName = professional, amount = amount, chargeTimestamp = at, createdAt = at))

    /** The view model as CashRegisterViewModelFactory wires it, for the signed-in salon. */
    private fun viewModel(local: ServiceChargeLocalRepository = ServiceChargeLocalRepositoryImpl(app.database.serviceChargeDao())) = CashRegisterViewModel(
        app,
        ServiceChargeRepositoryImpl(
            local,
            ServiceChargeFirestoreRepositoryImpl(),
            app.syncTimestampManager.value,
            CoroutineScope(Dispatchers.IO + SupervisorJob()),
        ),
        ArticlesRepository(FirebaseManager.getSalonFirestoreOrFallback(), "salon1"),
        FirebaseAuth.getInstance(),
    )

    @Test
    fun todaysChargesAreTotalledPerProfessional() {
        charge("a", "Eva", 20.0, Date())
        charge("b", "Eva", 15.0, Date())
        charge("c", "Ivo", 10.0, Date())
        charge("d", "Ivo", 7.0, yesterday)
        // 45 is Eva's 20 + 15 plus Ivo's 10 today; the 7 from yesterday must stay out of it.
        val state = viewModel().uiStateFlow.awaitFirst { it.grandTotal == 45.0 && !it.isLoading }
        assertEquals(setOf("Eva", "Ivo"), state.chargesByProfessional.keys)
        // Yesterday's 7 is counted separately, as the total of earlier days.
        assertEquals(7.0, state.previousDaysTotal, 0.0)
    }

    @Test
    fun failedLoadShowsItsMessage() {
        // No charges are written here, so the lazy sign-in is forced before the view model reads
        // the salon.
        salon // signed in
        // Delegates everything to the real local repository except getChargesBySalonId, whose flow
        // throws when collected.
        val failing = object : ServiceChargeLocalRepository by ServiceChargeLocalRepositoryImpl(app.database.serviceChargeDao()) {
            override fun getChargesBySalonId(salonId: String) = flow<List<ServiceCharge>> { throw IllegalStateException("disco lleno") }
        }
        val viewModel = viewModel(failing)
        // Both the summary and, below, the history load fail with the same cause, each reported
        // under its own prefix.
        viewModel.uiStateFlow.awaitFirst { it.error == "Error al cargar resumen: disco lleno" && !it.isLoading }
        viewModel.loadHistoryCharges(yesterday)
        viewModel.uiStateFlow.awaitFirst { it.error == "Error al cargar historial: disco lleno" && !it.isLoadingHistory }
    }

    @Test
    fun closingOfADayTotalsThatDayOnly() {
        // Eva's 30 is yesterday and Ivo's 10 is today, so today's total is 10 while yesterday's
        // history holds only Eva's 30.
        charge("a", "Eva", 30.0, yesterday)
        charge("b", "Ivo", 10.0, Date())
        val viewModel = viewModel()
        viewModel.uiStateFlow.awaitFirst { it.grandTotal == 10.0 }
        viewModel.loadHistoryCharges(yesterday)
        val state = viewModel.uiStateFlow.awaitFirst { it.historyTotal == 30.0 && !it.isLoadingHistory }
        assertEquals(setOf("Eva"), state.historyChargesByProfessional.keys)
    }

    @Test
    fun scannedArticleSaleIsChargedAndLowersTheStock() {
        val articles = salon.collection("salon1").document("data").collection("articles")
        articles.document("champu").set(Article(id = "champu", name = "Champú", barcode = "779", currentStock = 5, salePrice = 12.5))
        val viewModel = viewModel()
        // Passes the scanned barcode 779 to the view model, which is expected to find the article
        // carrying that barcode.
        SalonModeHandler(viewModel, 1)("779")
        viewModel.uiStateFlow.awaitFirst { it.quickSaleScannedArticle?.id == "champu" }
        // Sells 2 in article mode: 2 × 12.5 = 25 is charged under Venta Directa, and the stock
        // drops from 5 to 3.
        ModeChangeHandler(viewModel)(QuickSaleMode.ARTICLE, 2, "", null)
        val state = viewModel.uiStateFlow.awaitFirst { it.grandTotal == 25.0 && !it.isProcessingSale }
        assertEquals(setOf("Venta Directa"), state.chargesByProfessional.keys)
        assertEquals(3L, runApp { articles.document("champu").get().await().getLong("currentStock") })
    }

    @Test
    fun lowStockAlertWhenTheSaleTakesTheStockFromAboveToTheMinimumOrBelow() {
        // Lets the stock alert be posted.
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        val articles = salon.collection("salon1").document("data").collection("articles")
        articles.document("laca").set(Article(id = "laca", name = "Laca", barcode = "55", currentStock = 6, minimumStock = 5, salePrice = 3.0))
        val viewModel = viewModel()
        // One scan-and-sell round: it waits for the scanned article and sells. It then waits until
        // processing ends and the scanned article is cleared, and only then reads the stored
        // stock.
        fun sell(quantity: Int, stockAfter: Long) {
            SalonModeHandler(viewModel, 1)("55")
            viewModel.uiStateFlow.awaitFirst { it.quickSaleScannedArticle != null }
            ModeChangeHandler(viewModel)(QuickSaleMode.ARTICLE, quantity, "", null)
            viewModel.uiStateFlow.awaitFirst { !it.isProcessingSale && it.quickSaleScannedArticle == null }
            assertEquals(stockAfter, runApp { articles.document("laca").get().await().getLong("currentStock") })
        }
        val manager = app.getSystemService(android.app.NotificationManager::class.java)!!
        val notifications = org.robolectric.Shadows.shadowOf(manager)
        // 6 − 2 = 4 goes from above the minimum of 5 to below it, so exactly one alert is posted.
        sell(2, 4L)
        assertEquals(1, notifications.allNotifications.size)
        // Clears posted notifications, so the next check starts from none.
        manager.cancelAll()
        // 4 − 1 = 3 was already below the minimum before the sale, so no new alert is posted.
        sell(1, 3L)
        assertTrue(notifications.allNotifications.isEmpty())
    }

    @Test
    fun saleBeyondTheStockIsRefused() {
        salon.collection("salon1").document("data").collection("articles").document("tinte")
            .set(Article(id = "tinte", name = "Tinte", barcode = "123", currentStock = 1, salePrice = 9.0))
        val viewModel = viewModel()
        // The charges' first load clears the state's error (StateCollector 5): the sale comes after it, as a user's would.
        viewModel.uiStateFlow.awaitFirst { !it.isLoading }
        SalonModeHandler(viewModel, 1)("123")
        viewModel.uiStateFlow.awaitFirst { it.quickSaleScannedArticle != null }
        // Asks for 2 while only 1 is in stock.
        ModeChangeHandler(viewModel)(QuickSaleMode.ARTICLE, 2, "", null)
        viewModel.uiStateFlow.awaitFirst { it.error == "Stock insuficiente. Disponible: 1" && !it.isProcessingSale }
    }

    @Test
    fun quickSaleButtonOpensTheDialogInArticleModeKeepingTheTotals() {
        charge("a", "Eva", 20.0, Date())
        val viewModel = viewModel()
        viewModel.uiStateFlow.awaitFirst { it.grandTotal == 20.0 && !it.isLoading }
        // QuickSaleMode.SERVICE is passed first, so ARTICLE afterwards can only come from the
        // quick-sale button's action.
        SalonModeHandler(viewModel, 0)(QuickSaleMode.SERVICE)
        CashRegisterActions(viewModel, 0)()
        // Read without waiting, since opening the dialog is expected to update the state at once.
        val state = viewModel.uiStateFlow.value
        assertTrue(state.showQuickSaleDialog)
        assertEquals(QuickSaleMode.ARTICLE, state.quickSaleMode)
        assertEquals(20.0, state.grandTotal, 0.0)
    }
}
