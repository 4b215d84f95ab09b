package com.ixdenor.app.data.license

import java.util.Date

/**
 * Información de licencia del salón
 */
data class LicenseInfo(
    val salonId: String,
    val email: String,
    val devices: List<DeviceInfo>,
    val maxDevices: Int,
    val isBlocked: Boolean,
    val createdAt: Date?,
    val updatedAt: Date?,
    // Campos de suscripción
    val subscriptionPlan: String? = null,
    val subscriptionStatus: String? = null,
    val subscriptionStartDate: Date? = null,
    val subscriptionEndDate: Date? = null,
    val subscriptionId: String? = null,
    val subscriptionUpdatedAt: Date? = null
)
