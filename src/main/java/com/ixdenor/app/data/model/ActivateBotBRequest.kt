/*
 * Payload holding only the salon id this request applies to.
 */
package com.ixdenor.app.data.model

data class ActivateBotBRequest(
    val salonId: String
)
