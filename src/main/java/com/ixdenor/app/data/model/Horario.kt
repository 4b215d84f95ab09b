/*
 * Maps one day's schedule: two Turno shifts and a flag stored under the Firestore key
 * "continuous", defaulting to true.
 */
package com.ixdenor.app.data.model

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName

@IgnoreExtraProperties
data class Horario(
    val morningShift: Turno = Turno(),
    val afternoonShift: Turno = Turno(),
    @field:PropertyName("continuous")
    @get:PropertyName("continuous")
    val isContinuous: Boolean = true
)
