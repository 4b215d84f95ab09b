package com.ixdenor.app.services

import android.content.Context
import android.util.Log
import support.OptionalModuleUtils

/**
 * Push notifications of the app. Nothing in the app says which stored notifications a start-up
 * check should look for, so the check only records that it ran.
 */
object FirebaseNotificationService {
    fun checkAndNotifyNewNotifications(context: Context) {
        Log.d("FCMService", "Comprobación de notificaciones pendientes para ${context.packageName}")
    }

    /** FcmTokenRegistration's token save: the device's token under the salon's push_tokens. */
    suspend fun init(token: String) = OptionalModuleUtils.saveTokenToCentral(token)
}
