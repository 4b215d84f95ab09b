/*
 * Holds the data for creating a subscription, where only email and planId have no default.
 */
package com.ixdenor.app.data.remote

data class CrearSuscripcionRequest(
    val email: String,
    val planId: String,
    val countryCode: String = "AR",
    val appSource: String = "peluqueria_ar",
    val backUrl: String = "peluqueriaapp://suscripcion-resultado"
)
