/*
 * Access flags read by Gson; an absent field keeps its default of false.
 */
package com.ixdenor.app.data.remote

import com.google.gson.annotations.SerializedName

data class EstadoAccesoResponse(
    @SerializedName("acceso_habilitado") val accesoHabilitado: Boolean = false,
    @SerializedName("puede_suscribirse_deluxe") val puedeSuscribirseDeluxe: Boolean = false
)
