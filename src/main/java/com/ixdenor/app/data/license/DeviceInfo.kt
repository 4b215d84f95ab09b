package com.ixdenor.app.data.license

import java.util.Date

/**
 * Información de un dispositivo registrado
 */
data class DeviceInfo(
    val deviceId: String,
    val deviceName: String,
    val deviceBrand: String,
    val registeredAt: Date?,
    val lastAccess: Date?
)
