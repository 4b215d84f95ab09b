/*
 * Alias for Room's InvalidationTracker, which notifies observers when tables change.
 */
package androidx.room

typealias n_2 = InvalidationTracker
