/*
 * Holds the subscription status reply as parsed by Gson, with each field bound to the JSON key in
 * its SerializedName. Only email and status are declared non-null, and the dates stay unparsed
 * strings.
 */
package com.ixdenor.app.data.remote

import com.google.gson.annotations.SerializedName

data class SuscripcionStatusResponse(
    @SerializedName("email")            val email: String,
    @SerializedName("status")           val status: String,
    @SerializedName("planId")           val planId: String?,
    @SerializedName("startDate")        val startDate: String?,
    @SerializedName("endDate")          val endDate: String?,
    @SerializedName("nextPaymentDate")  val nextPaymentDate: String?,
    @SerializedName("lastPaymentDate")  val lastPaymentDate: String?,
    @SerializedName("amount")           val amount: Double?,
    @SerializedName("currency")         val currency: String?,
    @SerializedName("preapprovalId")    val preapprovalId: String?
)
