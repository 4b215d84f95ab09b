/*
 * Runs one dashboard start-up task chosen by index. Index 1 feeds the user data flow to
 * DashboardCollector 0, index 2 feeds the preferences flow to DashboardCollector 1, and 0, 3 and
 * any other value call view model methods.
 */
package app.dashboard

/**
 * Tareas de arranque del panel; [index] elige cuál se ejecuta.
 */
class DashboardStarter(
    val index: Int,
    val viewModel: DashboardViewModel
) {
    suspend fun start() {
        when (index) {
            0 -> {
                viewModel.checkAndCreatePendingProfessional()
            }

            1 -> {
                // collect suspends here until the flow completes or the coroutine is cancelled, so
                // start returns only then.
                sb.o0_2.k(viewModel.authRepository.getUserDataFlow()).collect(
                    DashboardCollector(0, viewModel)
                )
            }

            2 -> {
                viewModel.dataStore.preferences.collect(DashboardCollector(1, viewModel))
            }

            3 -> {
                viewModel.countPendingAppointments()
            }

            else -> {
                viewModel.loadUpcomingAppointments()
            }
        }
    }
}
