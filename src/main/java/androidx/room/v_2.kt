/*
 * Alias for RoomOpenHelper, which runs Room's create, open and migration callbacks.
 */
package androidx.room

typealias v_2 = RoomOpenHelper
