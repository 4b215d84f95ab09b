package startup

import app.dashboard.ui.DashboardUiUtils

/** A loader started in the background with its callback (emoji2's MetadataRepoLoader role). */
interface ComponentInitializer {
    fun initialize(utils: DashboardUiUtils)
}
