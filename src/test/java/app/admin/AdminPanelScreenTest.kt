/*
 * Drives the admin panel composable in a Robolectric activity over the admin Firestore, after
 * seeding two salon licences. Each test acts through the semantics tree: it types through SetText
 * actions, clicks nodes by their visible text and calls settle between steps. It then reads the
 * outcome back from the licenses or app_config documents.
 */
package app.admin

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.coroutines3.FirebaseManager
import com.google.firebase.Timestamp
import com.ixdenor.app.clickText
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.semanticsRoot
import com.ixdenor.app.settle
import com.ixdenor.app.texts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The admin panel ("admin_panel"): the app price, and the salons' licences (block, max devices, remove a device, extend). */
@RunWith(RobolectricTestRunner::class)
class AdminPanelScreenTest {
    /**
     * A getter, so the collection is looked up through FirebaseManager again on every use.
     */
    private val licenses get() = FirebaseManager.adminFirestore.collection("licenses")

    @After
    fun tearDown() = resetProcessState()

    /**
     * Seeds one licence per salon before the panel composes, so its first load sees both. Each
     * licence has one device whose id is the salon name plus "-tablet", a limit of 4 devices, and
     * is not blocked. Returns the window's decor view for semantic lookups.
     */
    private fun open(): View {
        for (salon in listOf("sol", "luna")) {
            val device = mapOf("deviceId" to "$salon-tablet", "deviceName" to "Tab", "deviceBrand" to "X", "registeredAt" to Timestamp.now())
            licenses.document(salon).set(mapOf("salonId" to salon, "email" to "$salon@example.com", "devices" to listOf(device),
                "maxDevices" to 4L, "isBlocked" to false))
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AdminPanelScreen {} }
        settle(10)
        return activity.window.decorView
    }

    /**
     * Flattens the semantics tree depth-first, each node before its children, so index-based
     * lookups follow tree order.
     */
    private fun nodes(root: SemanticsNode): List<SemanticsNode> = listOf(root) + root.children.flatMap { nodes(it) }

    /**
     * Sets the text of the index-th node that supports SetText, counted in the order nodes()
     * returns. It throws if there are fewer such nodes than the index asks for.
     */
    private fun type(view: View, index: Int, text: String) {
        nodes(semanticsRoot(view)!!).filter { SemanticsActions.SetText in it.config }[index]
            .config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        settle(3)
    }

    /** Opens the licences tab and unfolds the salon's card. */
    private fun openLicence(view: View, salon: String) {
        clickText(view, "Licencias")
        settle(10)
        // The card is picked by its email text, which open() built from the salon name.
        clickText(view, "$salon@example.com")
        settle(5)
    }

    private fun licence(salon: String) = licenses.document(salon).get().result

    @Test
    fun priceIsSavedOnlyWhenPositive() {
        val view = open()
        // A price of 0 must not be written, so the pricing document still does not exist after
        // saving.
        type(view, 0, "0")
        clickText(view, "Guardar")
        settle(10)
        assertTrue(!FirebaseManager.adminFirestore.collection("app_config").document("pricing").get().result.exists())
        // A positive price is stored as a double under app_price, and the success message appears
        // on screen.
        type(view, 0, "15000")
        clickText(view, "Guardar")
        settle(10)
        assertEquals(15000.0, FirebaseManager.adminFirestore.collection("app_config").document("pricing").get().result.getDouble("app_price")!!, 0.0)
        assertTrue(semanticsRoot(view)!!.texts().toString(), "Precio actualizado correctamente" in semanticsRoot(view)!!.texts())
    }

    @Test
    fun listsTheSalonsAndBlocksOne() {
        val view = open()
        // Both seeded salons are listed. Blocking the unfolded "sol" card sets isBlocked to true,
        // and its button switches to the unblock label.
        openLicence(view, "sol")
        val shown = semanticsRoot(view)!!.texts()
        assertTrue(shown.toString(), "luna" in shown && "sol" in shown)
        clickText(view, "Bloquear")
        settle(10)
        assertEquals(true, licence("sol").getBoolean("isBlocked"))
        assertTrue("Desbloquear" in semanticsRoot(view)!!.texts())
    }

    @Test
    fun setsMaxDevicesAndExtendsTheLicence() {
        val view = open()
        openLicence(view, "luna")
        clickText(view, "Editar")
        settle(5)
        // The edit form opens in a dialog window, so the lookups switch to that dialog's decor
        // view.
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        type(dialog, 0, "6")
        clickText(dialog, "Guardar")
        settle(10)
        // maxDevices is read back as a Long, since open() seeded it as 4L.
        assertEquals(6L, licence("luna").getLong("maxDevices"))

        clickText(view, "Editar")
        settle(5)
        // A second dialog is opened anew, and its field at index 1 takes the number of days to
        // extend.
        val second = ShadowDialog.getLatestDialog().window!!.decorView
        type(second, 1, "30")
        clickText(second, "Extender")
        settle(10)
        val end = licence("luna").getTimestamp("subscriptionEndDate")
        assertNotNull(end)
        // 30 days are added, and the check only requires the end to lie past 29 days from now: 29
        // × 24 × 3600 × 1000 = 2,505,600,000 ms, which leaves a day of slack for the run itself.
        assertTrue(end!!.toDate().time > System.currentTimeMillis() + 29L * 24 * 3600 * 1000)
    }

    @Test
    fun removesADevice() {
        val view = open()
        openLicence(view, "sol")
        // Finds the node showing the device id, climbs to its parent row and clicks the first
        // clickable child of that row. The devices list must end empty because it held only that
        // one device.
        val row = nodes(semanticsRoot(view)!!).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "sol-tablet" } == true }.parent!!
        row.children.first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        settle(10)
        assertEquals(emptyList<Any>(), licence("sol").get("devices"))
    }
}
