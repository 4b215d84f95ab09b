/*
 * Payment status for one email, read by Gson; fechaPago is the only field declared nullable.
 */
package com.ixdenor.app.data.remote

import com.google.gson.annotations.SerializedName

data class PagoStatusResponse(
    @SerializedName("email") val email: String,
    @SerializedName("estado") val estado: String,
    @SerializedName("monto") val monto: Double,
    @SerializedName("fechaPago") val fechaPago: String?
)
