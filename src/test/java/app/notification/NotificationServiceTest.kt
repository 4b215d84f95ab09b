/*
 * Posts the payment confirmation through NotificationService, then checks through the shadow
 * NotificationManager its high-importance channel, its title, and that tapping it opens
 * MainActivity with the from_payment flag.
 */
package app.notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import com.ixdenor.app.app
import com.ixdenor.app.resetProcessState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationServiceTest {
    @After
    fun tearDown() = resetProcessState()

    @Test
    fun paymentNotificationOpensTheAppOnThePaymentChannel() {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The call also creates the payment_notifications channel, which is read back on the next
        // line.
        NotificationService(app).showPaymentNotification()
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel("payment_notifications").importance)
        // Reads the notification posted under id 2001.
        val posted = shadowOf(manager).getNotification(2001)
        assertEquals("payment_notifications", posted.channelId)
        assertEquals("✅ ¡Pago Confirmado!", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The shadow PendingIntent keeps the Intent it wraps, so the target activity and extras
        // can be checked.
        val opens = shadowOf(posted.contentIntent).savedIntent
        assertEquals("com.ixdenor.app.MainActivity", opens.component!!.className)
        assertTrue(opens.getBooleanExtra("from_payment", false))
    }
}
