/*
 * Sends one POST request to a remote function to create a professional for a salon, and always
 * returns a CreateProfessionalResult instead of letting an exception escape. The whole call runs
 * on Dispatchers.IO. It opens the connection, writes the JSON body, reads the status, reads the
 * success or error stream, and then parses that text. Success = true is reached only when the
 * status is 2xx and the response's "success" field reads as true. Any other status, a failed parse
 * of a 2xx body, or any thrown exception yields success = false with an error message.
 */
package com.ixdenor.app.data.remote

import android.util.Log

import ec.JsonList
import ec.JsonPayload

import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Servicio para crear profesionales usando Cloud Functions
 */
object ProfessionalCloudService {

    private const val TAG = "ProfessionalCloudService"
    private const val BASE_URL = "https://functions.salon-app.example"
    private const val CREATE_PROFESSIONAL_ENDPOINT = "$BASE_URL/createProfessional"

    data class CreateProfessionalResult(
        val success: Boolean,
        val created: Boolean,
        val professionalId: String?,
        val message: String?,
        val error: String?
    )

    /**
     * Crea un profesional usando Cloud Function
     */
    suspend fun createProfessional(
        salonId: String,
        name: String,
        email: String? = null,
        phone: String? = null,
        specialties: List<String>? = null
    ): CreateProfessionalResult = withContext(Dispatchers.IO) {
        try {
            Log.d(TAG, "========================================")
            Log.d(TAG, "CREATE PROFESSIONAL VIA CLOUD FUNCTION")
            Log.d(TAG, "========================================")
            Log.d(TAG, "SalonId: $salonId")
            Log.d(TAG, "Name: $name")
            Log.d(TAG, "Email: $email")
            Log.d(TAG, "Phone: $phone")
            Log.d(TAG, "Specialties: $specialties")

            val url = URL(CREATE_PROFESSIONAL_ENDPOINT)
            val connection = url.openConnection() as HttpURLConnection

            connection.apply {
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/json")
                doOutput = true
                // Both limits are in milliseconds, so the call waits up to 30 seconds to connect
                // and another 30 seconds for the response.
                connectTimeout = 30000
                readTimeout = 30000
            }

            // Construir el JSON (valor primero, clave después)
            val jsonBody = JsonPayload().apply {
                put(salonId, "salonId")
                put(name, "name")
                // Null optional arguments are left out of the body entirely instead of being sent
                // as null values.
                email?.let { put(it, "email") }
                phone?.let { put(it, "phone") }
                specialties?.let { put(JsonList(it), "specialties") }
            }

            Log.d(TAG, "Request body: $jsonBody")

            // Enviar request
            OutputStreamWriter(connection.outputStream).use { writer ->
                writer.write(jsonBody.toString())
                writer.flush()
            }

            // Reading the status is placed after the body is written and flushed, because that is
            // when HttpURLConnection sends the request and waits for the reply.
            val responseCode = connection.responseCode
            Log.d(TAG, "Response code: $responseCode")

            val responseBody = if (responseCode in 200..299) {
                connection.inputStream.bufferedReader().use { it.readText() }
            } else {
                // An error status can arrive with no error stream, which is why the fallback text
                // is used.
                connection.errorStream?.bufferedReader()?.use { it.readText() } ?: "Unknown error"
            }

            Log.d(TAG, "Response body: $responseBody")

            // Parsear la respuesta
            val jsonResponse = try {
                JsonPayload(responseBody)
            } catch (e: Exception) {
                // A 2xx body that fails to parse is rethrown to the outer catch. A non-2xx body
                // such as "Bad gateway" with status 502 becomes the error "HTTP 502: Bad gateway".
                if (responseCode in 200..299) throw e
                JsonPayload().apply { put("HTTP $responseCode: $responseBody", "error") }
            }

            // A "success" field that is missing or not a boolean counts as false. So a 200
            // response carrying {"success": false, "error": "x"} falls through to the error branch
            // with the message "x".
            if (responseCode in 200..299 &&
                (try { jsonResponse.getBoolean("success") } catch (e: Exception) { false })
            ) {
                Log.d(TAG, "✅ Profesional creado exitosamente via Cloud Function")
                
                CreateProfessionalResult(
                    success = true,
                    // Si falta "created" se asume que se creó
                    created = try { jsonResponse.getBoolean("created") } catch (e: Exception) { true },
                    professionalId = jsonResponse.optString("professionalId", null),
                    message = jsonResponse.optString("message", "Profesional creado"),
                    error = null
                )
            } else {
                val errorMsg = jsonResponse.optString("error", "Error desconocido")
                Log.e(TAG, "❌ Error desde Cloud Function: $errorMsg")
                
                CreateProfessionalResult(
                    success = false,
                    created = false,
                    professionalId = null,
                    message = null,
                    error = errorMsg
                )
            }
        } catch (e: Exception) {
            Log.e(TAG, "❌ Exception creando profesional via Cloud Function", e)
            // This catch covers connection failures, I/O errors and malformed 2xx bodies. An
            // exception with a null message is reported as "Error de conexión".
            CreateProfessionalResult(
                success = false,
                created = false,
                professionalId = null,
                message = null,
                error = e.message ?: "Error de conexión"
            )
        }
    }
}
