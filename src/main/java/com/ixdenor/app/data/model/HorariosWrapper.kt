/*
 * Wraps keyed daily schedules for Firestore mapping, ignoring unknown stored fields; empty when
 * absent.
 */
package com.ixdenor.app.data.model

import com.google.firebase.firestore.IgnoreExtraProperties

@IgnoreExtraProperties
data class HorariosWrapper(
    val dailySchedules: Map<String, Horario> = emptyMap()
)
