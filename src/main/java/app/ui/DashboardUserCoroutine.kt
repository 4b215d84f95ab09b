package app.ui

import app.auth2.DashboardViewModel
import com.ixdenor.app.data.model.User
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A coroutine on the dashboard's selected user (kind 2). Absent from the first commit: only
 * ChatCoroutine kind 2, which nothing in it creates, names it; declared with an empty body so that
 * class compiles.
 */
class DashboardUserCoroutine(
    val user: User,
    val viewModel: DashboardViewModel,
    val continuation: Continuation<*>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
