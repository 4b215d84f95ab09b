package notifications

import androidx.core.app.NotificationCompat

/** NotificationCompat's big-text style (kind 1, the only one the app names); [bigText] is its long text. */
class CashRegisterState(val kind: Int) : NotificationCompat.BigTextStyle() {
    var bigText: CharSequence? = null
        set(value) {
            field = value
            bigText(value)
        }
}
