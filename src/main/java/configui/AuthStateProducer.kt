package configui

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlin.coroutines.Continuation

/**
 * The hours view model's auth state flow (ActionSuspendLambda kind 8's callbackFlow): each auth
 * change is sent on by AuthStateForwarder; on close the listener is removed (the body of ActionRunnable
 * kind 5, which is not in the build yet).
 */
class AuthStateProducer(
    private val auth: FirebaseAuth,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (ProducerScope<FirebaseUser?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<FirebaseUser?>) {
        val listener = AuthStateForwarder(scope)
        auth.addAuthStateListener(listener)
        scope.awaitClose { auth.removeAuthStateListener(listener) }
    }
}
