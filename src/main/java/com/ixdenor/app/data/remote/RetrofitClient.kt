package com.ixdenor.app.data.remote

import retrofit2.Retrofit
import retrofit2.Retrofit.Builder as RetrofitBuilder

import retrofit2.converter.gson.GsonConverterFactory.create as GsonConverterFactory

import com.google.gson.Gson

/**
 * RetrofitClient - Cliente HTTP singleton para la API de pagos
 * 
 * Configurado con:
 * - Gson converter para serialización JSON
 */
object RetrofitClient {
    
    private const val BASE_URL = "https://payments-api.example"
    
    /**
     * Instancia lazy de Retrofit
     */
    private val retrofit: Retrofit by lazy {
        // Built once, on first use of pagosApi, and shared after that.
        RetrofitBuilder().apply {
            // The setting "app.payments.url" points the client at another server (the local stand-in).
            baseUrl(System.getProperty("app.payments.url") ?: BASE_URL)
            
            // Converter JSON para serialización/deserialización
            addConverterFactory(GsonConverterFactory(Gson()))
        }.build()
    }
    
    /**
     * Servicio de API para pagos
     */
    val pagosApi: PagosApiService by lazy {
        // Created lazily and reused, so every caller shares one service instance.
        retrofit.create(PagosApiService::class.java)
    }
}
