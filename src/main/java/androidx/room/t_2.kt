/*
 * Alias for RoomOpenHelper.Delegate, which creates, validates and migrates the schema.
 */
package androidx.room

typealias t_2 = RoomOpenHelper.Delegate
