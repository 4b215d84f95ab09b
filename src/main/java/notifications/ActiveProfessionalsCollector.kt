package notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat

/**
 * NotificationCompat.Builder as the shrunk code drives it: it sets the builder's fields (its small
 * icon on [notification]); [build] hands them to the real builder.
 */
class ActiveProfessionalsCollector(context: Context, channelId: String) {
    private val builder = NotificationCompat.Builder(context, channelId)
    val notification = Notification()
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var priority = NotificationCompat.PRIORITY_DEFAULT
    var contentIntent: PendingIntent? = null
    var color = NotificationCompat.COLOR_DEFAULT

    fun setStyle(style: NotificationCompat.Style) {
        builder.setStyle(style)
    }

    fun setAutoCancel(autoCancel: Boolean) {
        builder.setAutoCancel(autoCancel)
    }

    fun build(): Notification = builder.setSmallIcon(notification.icon).setContentTitle(contentTitle)
        .setContentText(contentText).setPriority(priority).setContentIntent(contentIntent).setColor(color).build()

    companion object {
        /** The builder's limit on texts (5120 chars). */
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5 * 1024) text.subSequence(0, 5 * 1024) else text
    }
}
