/*
 * Holds opening and closing times as strings; extra Firestore fields are ignored.
 */
package com.ixdenor.app.data.model

import com.google.firebase.firestore.IgnoreExtraProperties

@IgnoreExtraProperties
data class Turno(
    val openTime: String = "",
    val closeTime: String = ""
)
