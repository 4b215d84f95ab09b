/*
 * Both aliases name the same kotlinx Mutex type, so values pass freely between them.
 */
package locking

typealias SimpleMutex = kotlinx.coroutines.sync.Mutex
typealias LockHandle = kotlinx.coroutines.sync.Mutex
