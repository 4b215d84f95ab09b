/*
 * Alias for SharedSQLiteStatement, a reusable compiled SQL statement that Room shares.
 */
package androidx.room

typealias y = SharedSQLiteStatement
