/*
 * Keeps device licenses in the admin Firestore's "licenses" collection, one document per salon id.
 * checkDeviceLicense registers the current device: it reads the salon's document, then creates it,
 * refreshes this device's entry or appends one, and answers with a LicenseResult. The other
 * methods read all licenses or rewrite single fields of one document: device list, subscription
 * end, blocked flag or device limit. Each of those writes also stamps updatedAt. Stored device
 * lists are read through devicesField and documents are converted through toLicenseInfo, so absent
 * fields fall back to defaults rather than failing.
 */
package com.ixdenor.app.data.license

import android.content.Context
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.coroutines3.FirebaseManager
import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentSnapshot
import kotlinx.coroutines.tasks.await
import java.util.Date

/**
 * Licencias por salón en la colección "licenses" del proyecto administrador: cada documento
 * (id = salonId) guarda los dispositivos registrados, el máximo permitido y si está bloqueada.
 */
class DeviceLicenseManager(private val context: Context) {

    /**
     * A getter, so the collection reference is fetched from FirebaseManager.adminFirestore on each
     * access rather than held.
     */
    private val licenses get() = FirebaseManager.adminFirestore.collection("licenses")

    /**
     * When the platform returns null, every such device shares the id "unknown" and matches the
     * same registered entry.
     */
    private val deviceId: String
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"

    /**
     * Registra este dispositivo en la licencia del salón del email (el primero crea la licencia)
     * y dice si puede entrar. Los fallos de lectura o escritura terminan en Error.
     */
    suspend fun checkDeviceLicense(email: String): LicenseResult {
        return try {
            // The salon id is the text before the first '@'; an email without '@' is used whole.
            val salonId = email.split("@").first()
            val ref = licenses.document(salonId)
            val snapshot = ref.get().await()
            // One timestamp serves registeredAt, lastAccess and the document stamps, so all of
            // them match within a call.
            val now = Timestamp.now()
            // The entry stored for a new device; only the first-device and append paths write it.
            val device = mapOf(
                "deviceId" to deviceId, "deviceName" to Build.MODEL, "deviceBrand" to Build.BRAND,
                "registeredAt" to now, "lastAccess" to now
            )
            // No document yet: this device creates the license with DEFAULT_MAX_DEVICES, and the
            // count is 1.
            if (!snapshot.exists()) {
                ref.set(
                    mapOf(
                        "salonId" to salonId, "email" to email, "devices" to listOf(device),
                        "maxDevices" to DEFAULT_MAX_DEVICES, "isBlocked" to false, "createdAt" to now, "updatedAt" to now
                    )
                ).await()
                return LicenseResult.Allowed(1, DEFAULT_MAX_DEVICES, true)
            }
            val license = toLicenseInfo(snapshot)
            val devices = license.devices
            // Order matters: a blocked license refuses even registered devices, and a registered
            // device is let in before the limit is checked. Example with maxDevices 4 and 4
            // entries: a known device gets Allowed(4, 4, false), while an unknown one gets
            // MaxDevicesReached with 4 and 4. The third Allowed argument is true only on the two
            // paths that add this device.
            when {
                license.isBlocked -> LicenseResult.Blocked(
                    "Esta licencia está bloqueada. Contactá al administrador.", devices.size, license.maxDevices
                )
                devices.any { it.deviceId == deviceId } -> {
                    // Rewrites the raw stored maps, not the parsed DeviceInfo list, so stored
                    // fields that toLicenseInfo ignores are kept. `+` replaces only lastAccess,
                    // and it does so in every entry with this id.
                    ref.update(mapOf("devices" to devicesField(snapshot).map {
                        if (it["deviceId"] == deviceId) it + ("lastAccess" to now) else it
                    }, "updatedAt" to now)).await()
                    LicenseResult.Allowed(devices.size, license.maxDevices, false)
                }
                // Uses >= rather than ==, so a count already above the limit also refuses new
                // devices.
                devices.size >= license.maxDevices -> LicenseResult.MaxDevicesReached(
                    "Se alcanzó el máximo de ${license.maxDevices} dispositivos para esta licencia.",
                    devices.size, license.maxDevices
                )
                else -> {
                    // Appends to the raw stored list. With 3 of 4 registered, this writes 4
                    // entries and reports 4 of 4.
                    ref.update(mapOf("devices" to devicesField(snapshot) + device, "updatedAt" to now)).await()
                    LicenseResult.Allowed(devices.size + 1, license.maxDevices, true)
                }
            }
        } catch (e: Exception) {
            // Any Exception from the reads or writes becomes Error, with its message or a fixed
            // text when the message is null.
            Log.e("DeviceLicenseManager", "Error verificando licencia", e)
            LicenseResult.Error(e.message ?: "Error verificando licencia")
        }
    }

    /** Todas las licencias, para el panel de administración; vacía si falla la lectura. */
    suspend fun getAllLicenses(): List<LicenseInfo> = try {
        // One read of the whole collection; each document yields an entry even when fields are
        // missing.
        licenses.get().await().documents.map(::toLicenseInfo)
    } catch (e: Exception) {
        Log.e("DeviceLicenseManager", "Error cargando licencias", e)
        emptyList()
    }

    /**
     * Has no catch, so failures reach the caller. Every entry with the given id is dropped. An
     * absent id leaves the list unchanged but still stamps updatedAt.
     */
    suspend fun removeDevice(salonId: String, deviceId: String) {
        val ref = licenses.document(salonId)
        val devices = devicesField(ref.get().await()).filter { it["deviceId"] != deviceId }
        ref.update(mapOf("devices" to devices, "updatedAt" to Timestamp.now())).await()
    }

    /** Alarga la suscripción de la licencia: desde su vencimiento, o desde hoy si ya venció. */
    suspend fun extendLicense(salonId: String, days: Int) {
        val ref = licenses.document(salonId)
        // Null when the document has no subscriptionEndDate.
        val end = ref.get().await().getTimestamp("subscriptionEndDate")?.toDate()
        // Example: an end ten days ahead plus 30 days gives 40 days from today. An end already
        // past, or none, counts the 30 days from now.
        val from = if (end != null && end.after(Date())) end.time else System.currentTimeMillis()
        val now = Timestamp.now()
        // 24L makes the product Long. 30 days is 2,592,000,000 ms, beyond Int's 2,147,483,647,
        // which Int arithmetic would overflow past about 24.8 days.
        ref.update(
            mapOf(
                "subscriptionEndDate" to Timestamp(Date(from + days * 24L * 60 * 60 * 1000)),
                "subscriptionUpdatedAt" to now, "updatedAt" to now
            )
        ).await()
    }

    /**
     * Writes the flag as given; checkDeviceLicense tests it before anything else, so it also shuts
     * out registered devices.
     */
    suspend fun setBlocked(salonId: String, blocked: Boolean) {
        licenses.document(salonId).update(mapOf("isBlocked" to blocked, "updatedAt" to Timestamp.now())).await()
    }

    /**
     * Written as given. Devices already above a lowered limit stay registered and keep entering,
     * because membership is tested before the limit.
     */
    suspend fun setMaxDevices(salonId: String, maxDevices: Int) {
        licenses.document(salonId).update(mapOf("maxDevices" to maxDevices, "updatedAt" to Timestamp.now())).await()
    }

    /**
     * A missing "devices" field, or one that is not a List, gives an empty list. Element values
     * are cast only where they are read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun devicesField(snapshot: DocumentSnapshot) =
        (snapshot.get("devices") as? List<Map<String, Any?>>).orEmpty()

    /**
     * Absent fields fall back: salonId to the document id, email to "", maxDevices to
     * DEFAULT_MAX_DEVICES, isBlocked to false, and dates and subscription fields to null. Inside
     * device maps, values of another type also fall back to "" or null.
     */
    private fun toLicenseInfo(snapshot: DocumentSnapshot) = LicenseInfo(
        salonId = snapshot.getString("salonId") ?: snapshot.id,
        email = snapshot.getString("email") ?: "",
        devices = devicesField(snapshot).map {
            DeviceInfo(
                deviceId = it["deviceId"] as? String ?: "",
                deviceName = it["deviceName"] as? String ?: "",
                deviceBrand = it["deviceBrand"] as? String ?: "",
                registeredAt = (it["registeredAt"] as? Timestamp)?.toDate(),
                lastAccess = (it["lastAccess"] as? Timestamp)?.toDate()
            )
        },
        maxDevices = snapshot.getLong("maxDevices")?.toInt() ?: DEFAULT_MAX_DEVICES,
        isBlocked = snapshot.getBoolean("isBlocked") ?: false,
        createdAt = snapshot.getTimestamp("createdAt")?.toDate(),
        updatedAt = snapshot.getTimestamp("updatedAt")?.toDate(),
        subscriptionPlan = snapshot.getString("subscriptionPlan"),
        subscriptionStatus = snapshot.getString("subscriptionStatus"),
        subscriptionStartDate = snapshot.getTimestamp("subscriptionStartDate")?.toDate(),
        subscriptionEndDate = snapshot.getTimestamp("subscriptionEndDate")?.toDate(),
        subscriptionId = snapshot.getString("subscriptionId"),
        subscriptionUpdatedAt = snapshot.getTimestamp("subscriptionUpdatedAt")?.toDate()
    )

    /**
     * The same default serves a newly created license and a stored license that lacks maxDevices.
     */
    private companion object {
        // Los planes ofrecen "Hasta 4 dispositivos" (pantalla de pago).
        const val DEFAULT_MAX_DEVICES = 4
    }
}
