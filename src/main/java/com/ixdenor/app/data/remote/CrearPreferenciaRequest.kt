/*
 * Holds the data for creating a payment preference: email, amount, title and the three return URLs
 * must be given, while the other fields have defaults.
 */
package com.ixdenor.app.data.remote

data class CrearPreferenciaRequest(
    val email: String,
    val monto: Double,
    val titulo: String,
    val tipoPlanId: Int = 1,
    val empresaId: Int = 0,
    val appSource: String = "peluqueria",
    val countryCode: String = "AR",
    val currency: String = "ARS",
    val successUrl: String,
    val failureUrl: String,
    val pendingUrl: String
)
