package app.cashregister

import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import app.ui.compose.AppUtils
import com.ixdenor.app.clickText
import com.ixdenor.app.data.model.ServiceCharge
import com.ixdenor.app.resetProcessState
import com.ixdenor.app.semanticsRoot
import com.ixdenor.app.settle
import com.ixdenor.app.signInToSalon
import com.ixdenor.app.texts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar
import java.util.Date

/** The cash register ("sales") as a user reads it: today's charges per professional with the total, a past day's history. */
@RunWith(RobolectricTestRunner::class)
class CashRegisterScreenTest {
    @After
    fun tearDown() = resetProcessState()

    private lateinit var activity: ComponentActivity
    /** Another day of this month (the picker opens on it): yesterday, or tomorrow on the 1st. */
    private val yesterday = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, if (get(Calendar.DAY_OF_MONTH) > 1) -1 else 1)
        set(Calendar.HOUR_OF_DAY, 12)
    }

    private fun open() {
        val charges = signInToSalon("salon1@example.com").collection("salon1").document("data").collection("serviceCharges")
        fun charge(id: String, professional: String, amount: Double, at: Date) =
            charges.document(id).set(ServiceCharge(id = id, professionalName = professional, amount = amount, chargeTimestamp = at, createdAt = at))
        charge("a", "Eva", 20.0, Date())
        charge("b", "Eva", 15.0, Date())
        charge("c", "Ivo", 10.0, Date())
        charge("d", "Ivo", 7.0, yesterday.time)
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { AppUtils.CashRegisterScreen(0, currentComposer) }
        settle(30)
    }

    private fun shown(view: View = activity.window.decorView) = semanticsRoot(view)!!.texts()

    private fun awaitShown(text: String, view: () -> View = { activity.window.decorView }) {
        repeat(30) { if (shown(view()).any { text in it }) return; settle(2) }
        assertTrue(shown(view()).toString(), shown(view()).any { text in it })
    }

    @Test
    fun todaysChargesShowPerProfessionalWithTheGrandTotal() {
        open()
        awaitShown("Total de hoy")
        val texts = shown()
        assertTrue(texts.toString(), "Eva" in texts && "Ivo" in texts)
        assertTrue(texts.toString(), texts.any { "45" in it } && texts.any { "35" in it })
        assertTrue(texts.toString(), texts.any { it.startsWith("Días anteriores") && "7" in it })
    }

    @Test
    fun aPastDayPickedInTheHistoryShowsItsCharges() {
        open()
        clickText(activity.window.decorView, "Historial")
        settle(10)
        clickText(activity.window.decorView, "Elegir fecha")
        settle(10)
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        clickText(picker, yesterday.get(Calendar.DAY_OF_MONTH).toString())
        settle(5)
        clickText(picker, "Aceptar")
        awaitShown(java.text.SimpleDateFormat("dd/MM/yyyy").format(yesterday.time))
        awaitShown("7,00")
        assertTrue(shown().toString(), "Ivo" in shown() && "Eva" !in shown())
    }
}
