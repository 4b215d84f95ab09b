package com.ixdenor.app.data.remote

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PagosRepository(private val api: PagosApiService) {

    data class EstadoSuscripcion(
        val activa: Boolean,
        val status: String,
        val fechaVencimiento: String?,
        val proximoPago: String?,
        val monto: Double?,
        val moneda: String?
    )

    /**
     * Returns null for a non-2xx reply, an empty body or any exception, so callers cannot tell "no
     * subscription" from a failed lookup.
     */
    suspend fun consultarEstadoSuscripcion(email: String): EstadoSuscripcion? = withContext(Dispatchers.IO) {
        try {
            val response = api.consultarEstadoSuscripcion(email)
            if (response.raw().isSuccessful) {
                response.body()?.let {
                    EstadoSuscripcion(
                        activa = it.status == "authorized",
                        status = it.status,
                        fechaVencimiento = it.endDate,
                        proximoPago = it.nextPaymentDate,
                        monto = it.amount,
                        moneda = it.currency
                    )
                }
            } else null
        } catch (e: Exception) {
            null
        }
    }

    sealed class ResultadoPago {
        data class Exito(val urlCheckout: String) : ResultadoPago()
        data class Error(val mensaje: String) : ResultadoPago()
    }

    sealed class ResultadoSuscripcion {
        data class Exito(val urlCheckout: String, val preapprovalId: String?) : ResultadoSuscripcion()
        data class Error(val mensaje: String) : ResultadoSuscripcion()
    }

    /**
     * Crea una preferencia de pago en MercadoPago.
     *
     * @param email Email del cliente
     * @param monto Monto del plan
     * @param titulo Título a mostrar en MercadoPago
     * @param tipoPlanId ID del plan/tipo de plan en el servidor
     * @param countryCode Código ISO del país (default "AR")
     * @param currency Código de moneda ISO 4217 (default "ARS")
     * @param appSource Identificador de la app origen (default "peluqueria_ar")
     *
     * @return ResultadoPago.Exito con la URL de checkout de MercadoPago
     *         ResultadoPago.Error con mensaje de error
     */
    suspend fun crearPreferenciaPago(
        email: String,
        monto: Double,
        titulo: String,
        tipoPlanId: Int = 1,
        countryCode: String = "AR",
        currency: String = "ARS",
        appSource: String = "peluqueria_ar"
    ): ResultadoPago = withContext(Dispatchers.IO) {
        try {
            // Arguments are positional, so their order must match the CrearPreferenciaRequest
            // constructor. Swapping two same-typed slots, such as the three return URLs, would
            // still compile.
            val request = CrearPreferenciaRequest(
                email,
                monto,
                titulo,
                tipoPlanId,
                0,
                appSource,
                countryCode,
                currency,
                "peluqueriaapp://pago-exitoso",
                "peluqueriaapp://pago-fallido",
                "peluqueriaapp://pago-pendiente"
            )

            val response = api.crearPreferencia(request)
            val body = response.body()

            if (response.raw().isSuccessful && body != null) {
                val initPoint = body.initPoint
                // A 2xx reply without initPoint is still an Error. The server's own error text is
                // preferred when present.
                if (initPoint != null) {
                    ResultadoPago.Exito(urlCheckout = initPoint)
                } else {
                    ResultadoPago.Error(mensaje = body.error ?: "No se obtuvo URL de pago")
                }
            } else {
                // errorBody() is only read on the non-2xx path. If reading it throws, the catch
                // below turns that into an Error.
                val mensaje = response.errorBody()?.string()
                    ?: "Error desconocido"
                ResultadoPago.Error(mensaje = mensaje)
            }
        } catch (e: Exception) {
            // Any exception, including a parse failure, becomes an Error instead of propagating to
            // the caller.
            ResultadoPago.Error(mensaje = e.message ?: "Error de conexión")
        }
    }

    /**
     * Verifica si el email tiene acceso habilitado.
     */
    suspend fun verificarAcceso(email: String): Boolean = withContext(Dispatchers.IO) {
        try {
            val response = api.consultarEstadoAcceso(email)
            if (response.raw().isSuccessful && response.body() != null) {
                // The null check above covers this !!.
                response.body()!!.accesoHabilitado
            } else {
                false
            }
        } catch (e: Exception) {
            // Network or server failures deny access rather than grant it.
            false
        }
    }

    /**
     * Consulta si el email tiene un pago aprobado.
     */
    suspend fun consultarEstadoPago(email: String): Boolean = withContext(Dispatchers.IO) {
        try {
            val response = api.consultarEstadoPago(email)
            if (response.raw().isSuccessful && response.body() != null) {
                // Both the Spanish and English approval words are accepted, ignoring case.
                response.body()!!.estado.equals("aprobado", ignoreCase = true) ||
                response.body()!!.estado.equals("approved", ignoreCase = true)
            } else {
                false
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Crea una suscripción recurrente en MercadoPago.
     *
     * @param email Email del cliente
     * @param planId Plan recurrente de MercadoPago
     * @param countryCode Código ISO del país (default "AR")
     * @param appSource Identificador de la app origen (default "peluqueria_ar")
     *
     * @return ResultadoSuscripcion.Exito con la URL de checkout de MercadoPago
     *         ResultadoSuscripcion.Error con mensaje de error
     */
    suspend fun crearSuscripcion(
        email: String,
        planId: String,
        countryCode: String = "AR",
        appSource: String = "peluqueria_ar"
    ): ResultadoSuscripcion = withContext(Dispatchers.IO) {
        try {
            // Positional like the preference request. Only one return URL is sent for every
            // outcome.
            val request = CrearSuscripcionRequest(
                email,
                planId,
                countryCode,
                appSource,
                "peluqueriaapp://suscripcion-resultado"
            )

            val response = api.crearSuscripcion(request)
            val body = response.body()

            if (response.raw().isSuccessful && body != null) {
                val initPoint = body.initPoint
                val id = body.id
                if (initPoint != null) {
                    // preapprovalId may be null even on success, because only initPoint is
                    // required.
                    ResultadoSuscripcion.Exito(urlCheckout = initPoint, preapprovalId = id)
                } else {
                    ResultadoSuscripcion.Error(mensaje = body.error ?: "No se obtuvo URL de suscripción")
                }
            } else {
                val mensaje = response.errorBody()?.string()
                    ?: "Error desconocido"
                ResultadoSuscripcion.Error(mensaje = mensaje)
            }
        } catch (e: Exception) {
            ResultadoSuscripcion.Error(mensaje = e.message ?: "Error de conexión")
        }
    }
}
