package com.ixdenor.app.data.remote

import com.google.gson.annotations.SerializedName

/**
 * Respuesta al crear una suscripción
 */
data class SuscripcionResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("init_point")
    val initPoint: String? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("error")
    val error: String? = null
)
