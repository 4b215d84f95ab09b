/*
 * Bundles a user's business name, services, schedule text, address and purchase token.
 */
package com.ixdenor.app.data.model

data class DatosApp(
    val userId: String,
    val nombreNegocio: String,
    val servicios: Servicios,
    val horarios: String,
    val direccion: String,
    val purchaseToken: String,
)
