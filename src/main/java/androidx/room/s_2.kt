/*
 * Alias for RoomDatabase, the base class of Room database implementations.
 */
package androidx.room

typealias s_2 = RoomDatabase
