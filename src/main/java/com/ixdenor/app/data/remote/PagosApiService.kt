/*
 * Retrofit suspend endpoints for payments: two POSTs create a preference or subscription from a
 * body, and three GETs read payment, access or subscription state by email query. Each returns a
 * raw Response, so callers check status and body.
 */
package com.ixdenor.app.data.remote

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PagosApiService {

    /**
     * A leading slash makes Retrofit resolve from the host root, dropping any base-URL path.
     */
    @POST("/api/pagos/mercadopago/crear-preferencia")
    suspend fun crearPreferencia(
        @Body request: CrearPreferenciaRequest
    ): Response<PreferenciaResponse>

    @POST("/api/pagos/mercadopago/crear-suscripcion")
    suspend fun crearSuscripcion(
        @Body request: CrearSuscripcionRequest
    ): Response<SuscripcionResponse>

    @GET("/api/pagos/mercadopago/estado-pago")
    suspend fun consultarEstadoPago(
        @Query("email") email: String
    ): Response<PagoStatusResponse>

    @GET("/api/pagos/mercadopago/estado-acceso")
    suspend fun consultarEstadoAcceso(
        @Query("email") email: String
    ): Response<EstadoAccesoResponse>

    @GET("/api/pagos/mercadopago/estado-suscripcion")
    suspend fun consultarEstadoSuscripcion(
        @Query("email") email: String
    ): Response<SuscripcionStatusResponse>
}
