/*
 * Alias for ValidationResult, which reports whether an opened schema matches expectations.
 */
package androidx.room

typealias u_2 = RoomOpenHelper.ValidationResult
