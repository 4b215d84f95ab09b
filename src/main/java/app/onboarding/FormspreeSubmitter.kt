package app.onboarding

import java.util.concurrent.TimeUnit

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.internal.Util
import okhttp3.internal.connection.RealCall

/**
 * Sends the registration fields as a form-encoded POST and reports whether the server accepted it.
 */
class FormspreeSubmitter(val email: String, val businessName: String, val salonId: String, val ownerName: String, val businessType: String) {
    suspend fun submit(): Boolean {
        // Any Exception, including timeouts and network failures, is logged and turned into false,
        // so callers only ever get a Boolean.
        return try {
            // Client with 30 second timeouts
            val builder = OkHttpClient.Builder()
            val unit = TimeUnit.SECONDS
            builder.a()
            builder.y = Util.b(30L, unit)
            builder.b(30L, unit)
            val client = OkHttpClient(builder)
            val name = ownerName
            val lengths = businessType
            val formBuilder = FormBody.Builder(0)
            formBuilder.a("email", email)
            // The subject line combines the business name and the salon ID so each new client can
            // be told apart.
            formBuilder.a("_subject", "\uD83C\uDD95 Nuevo cliente: $businessName ($salonId)")
            formBuilder.a("Nombre del dueño", name)
            formBuilder.a("Nombre del negocio", businessName)
            formBuilder.a("Tipo de negocio", lengths)
            formBuilder.a("Salon ID", salonId)
            formBuilder.a("_template", "table")
            val formBody = FormBody(formBuilder.a, formBuilder.b)
            val requestBuilder = Request.Builder()
            requestBuilder.e("https://formspree.io/f/YOUR_FORM_ID")
            requestBuilder.c("POST", formBody)
            requestBuilder.b("Accept", "application/json")
            val request = requestBuilder.a()
            val response = RealCall(client, request).e()
            // True only for a successful response status. A reply from the server alone isn't
            // enough.
            val success = response.b()
            android.util.Log.d("FirebaseSetup", "Formspree response: " + response.d)
            // The response is closed once its status has been read, which releases its body.
            response.close()
            success
        } catch (e: Exception) {
            android.util.Log.e("FirebaseSetup", "Error sending to Formspree", e)
            false
        }
    }
}
