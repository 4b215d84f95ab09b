/*
 * Holds timezone and VAPID public key settings; unknown Firestore fields are ignored.
 */
package com.ixdenor.app.data.model

import com.google.firebase.firestore.IgnoreExtraProperties

@IgnoreExtraProperties
data class Settings(
    val timezone: String = "",
    val vapidPublicKey: String = "",
)
