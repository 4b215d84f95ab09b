/*
 * Sends a new-client notice to a Formspree form as a URL-encoded POST and reports whether the
 * server answered with a success status. The caller fixes all field values at construction. invoke
 * builds a fresh OkHttp client with 30-second connect and read timeouts, runs the call
 * synchronously with execute(), logs the status code and closes the response. Any Exception thrown
 * on the way, such as a network failure or timeout, is logged and turned into false.
 */
package app.onboarding

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope

import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * businessName and salonId each appear twice in the form, once in the subject line and once as
 * their own field.
 */
class FormspreeSubmitter(val email: String, val businessName: String, val salonId: String, val ownerName: String, val businessType: String) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        return try {
            // Client with 30 second timeouts
            val builder = OkHttpClient.Builder()
            val unit = TimeUnit.SECONDS
            builder.connectTimeout(30L, unit)
            builder.readTimeout(30L, unit)
            val client = builder.build()
            val name = ownerName
            val lengths = businessType
            val formBuilder = FormBody.Builder()
            formBuilder.add("email", email)
            formBuilder.add("_subject", "\uD83C\uDD95 Nuevo cliente: $businessName ($salonId)")
            formBuilder.add("Nombre del dueño", name)
            formBuilder.add("Nombre del negocio", businessName)
            formBuilder.add("Tipo de negocio", lengths)
            formBuilder.add("Salon ID", salonId)
            formBuilder.add("_template", "table")
            val formBody = formBuilder.build()
            val requestBuilder = Request.Builder()
            // The setting "app.formspree.url" points the form at another server (the local stand-in).
            requestBuilder.url((System.getProperty("app.formspree.url") ?: "https://formspree.io") + "/f/YOUR_FORM_ID")
            requestBuilder.method("POST", formBody)
            requestBuilder.addHeader("Accept", "application/json")
            val request = requestBuilder.build()
            // execute() blocks the calling thread until the response arrives or a timeout throws.
            val response = client.newCall(request).execute()
            // isSuccessful is true only for status codes 200 to 299; the result is read before
            // close() so it survives the release.
            val success = response.isSuccessful
            android.util.Log.d("FirebaseSetup", "Formspree response: " + response.code)
            response.close()
            success
        } catch (e: Exception) {
            android.util.Log.e("FirebaseSetup", "Error sending to Formspree", e)
            false
        }
    }
}
