/*
 * Models the outcomes of a device-license check as a sealed hierarchy, so a `when` over it must
 * cover all four cases; every case but Error reports the current and maximum device counts.
 */
package com.ixdenor.app.data.license

sealed class LicenseResult {
    data class Allowed(
        val currentDevices: Int,
        val maxDevices: Int,
        val isNewDevice: Boolean
    ) : LicenseResult()

    data class MaxDevicesReached(
        val message: String,
        val currentDevices: Int,
        val maxDevices: Int
    ) : LicenseResult()

    data class Blocked(
        val message: String,
        val currentDevices: Int,
        val maxDevices: Int
    ) : LicenseResult()

    data class Error(val message: String) : LicenseResult()
}
