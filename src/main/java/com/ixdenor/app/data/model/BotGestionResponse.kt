/*
 * Gson maps a reply into a success flag plus salon id, WhatsApp number, service id and message,
 * each of which may be null.
 */
package com.ixdenor.app.data.model

import com.google.gson.annotations.SerializedName

data class BotGestionResponse(
    val success: Boolean,
    @SerializedName("salonId")
    val salonId: String?,
    @SerializedName("numeroWhatsApp")
    val numeroWhatsApp: String?,
    @SerializedName("servicioId")
    val servicioId: String?,
    @SerializedName("mensaje")
    val mensaje: String?
)
