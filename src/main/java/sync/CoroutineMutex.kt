package sync

/** kotlinx.coroutines' Mutex. */
typealias CoroutineMutex = kotlinx.coroutines.sync.Mutex

/** The mutex's waiting continuation with its owner (MutexImpl.CancellableContinuationWithOwner, private to kotlinx). */
typealias OwnedContinuation = kotlinx.coroutines.CancellableContinuation<Unit>
