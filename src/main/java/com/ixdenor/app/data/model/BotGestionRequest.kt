/*
 * Bundles an action string with the DatosApp data into one request.
 */
package com.ixdenor.app.data.model

data class BotGestionRequest(val accion: String, val datosApp: DatosApp)
