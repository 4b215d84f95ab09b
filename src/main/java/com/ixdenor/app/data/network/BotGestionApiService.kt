/*
 * Retrofit interface for two POST endpoints resolved against the client's base URL. Both return
 * the raw Response, so callers must check the HTTP status themselves.
 */
package com.ixdenor.app.data.network

import com.ixdenor.app.data.model.ActivateBotBRequest
import com.ixdenor.app.data.model.BotGestionRequest
import com.ixdenor.app.data.model.BotGestionResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface BotGestionApiService {
    @POST("botGestion")
    suspend fun crearServicio(@Body request: BotGestionRequest): Response<BotGestionResponse>
    
    @POST("activateBotB")
    suspend fun activateBotB(@Body request: ActivateBotBRequest): Response<Unit>
}
