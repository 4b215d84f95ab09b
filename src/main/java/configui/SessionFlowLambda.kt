@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package configui

import com.google.firebase.auth.FirebaseUser
import com.ixdenor.app.data.ConfigurationRepository

import sb.f0_2
import sb.i_2
import sb.j
import sb.k_2
import sb.q_2
import sb.z0_2
import sb.a

import statecombine.UiStateCombiner

import stateflow.StateFlowStep

// Switches to the repository's data while a user is signed in, otherwise to a single closed-session state
class SessionFlowLambda(
    private val viewModel: ConfigurationViewModel,
) : suspend (j, FirebaseUser?) -> Unit {
  override suspend fun invoke(collector: j, user: FirebaseUser?) {
    val repository: ConfigurationRepository = viewModel.configRepository
    // A signed-in user gets repository-backed states. A null user gets one fixed state.
    val flow: i_2 = if (user != null) {
        // Schedules and settings both come from the repository and are merged by UiStateCombiner.
        val combined = f0_2(
                repository.getHorarios(),
                repository.getSettings(),
                UiStateCombiner(
                    1, // ErrorHandlingTask mode 1 (the combine of the two); 3 was the lambda's arity
                    null,
                ),
            )
        q_2(
            StateFlowStep(
                2,
                null,
            ),
            combined,
        )
    } else {
        // Signed out means exactly one state with loading off and a fixed message, and no
        // repository reads.
        k_2(
            ConfigurationUiState(
                isLoading = false,
                isUserAuthenticated = false,
                error = "Session closed. Please log in.",
            )
        )
    }
    if (collector is z0_2) {
        throw collector.a
    }
    flow.collect(collector)
  }
}
