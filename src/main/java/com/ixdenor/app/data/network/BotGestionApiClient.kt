/*
 * Builds a single shared Retrofit service for the bot management endpoints. Each outgoing request
 * passes through an interceptor that fetches a Firebase App Check token by blocking the calling
 * thread. The interceptor attaches the token as a header whenever one comes back. Response bodies
 * are decoded with a default Gson instance, and a system property can replace the base URL.
 */
package com.ixdenor.app.data.network

import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.FirebaseAppCheck
import retrofit2.converter.gson.GsonConverterFactory.create as a_2
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import com.google.gson.Gson as m_2

object BotGestionApiClient {
    private const val BASE_URL = "https://us-central1-sample-project.example/"
    
    /**
     * The service is built once, on first access, and shared by all callers; no token is fetched
     * then, only later when each request is sent.
     */
    val instance: BotGestionApiService by lazy {
        createService()
    }
    
    private fun createService(): BotGestionApiService {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    val originalRequest = chain.request()
                    val newRequestBuilder = originalRequest.newBuilder()

                    // Obtain App Check token synchronously (blocking)
                    val tokenTask = FirebaseAppCheck.getInstance().getAppCheckToken(true)
                    var appCheckToken: AppCheckToken? = null
                    try {
                        // Passing true to getAppCheckToken forces a fresh token for every request,
                        // and runBlocking holds this OkHttp thread until the task completes or
                        // throws.
                        appCheckToken = runBlocking { tokenTask.await() }
                    } catch (e: Exception) {
                        // Without a token the request is sent without the App Check header
                    }

                    val token = appCheckToken?.token
                    if (token != null) {
                        newRequestBuilder.addHeader("X-Firebase-AppCheck", token)
                    }

                    return chain.proceed(newRequestBuilder.build())
                }
            })
            .build()
        
        val format = m_2()
        
        val retrofit = Retrofit.Builder()
            // The setting "app.botapi.url" points the client at another server (the local stand-in).
            .baseUrl(System.getProperty("app.botapi.url") ?: BASE_URL)
            .client(okHttpClient)
            .addConverterFactory(a_2(format))
            .build()
        
        return retrofit.create(BotGestionApiService::class.java)
    }
}
