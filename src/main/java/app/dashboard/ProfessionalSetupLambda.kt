package app.dashboard

import x1.s0_2

/**
 * Absent from the first commit: only ProfessionalSetupContent (which nothing creates) names it, as the
 * list content of its LazyColumn; no line tells what the list holds.
 */
class ProfessionalSetupLambda(
    val onDeleteClick: () -> Unit, val onConfirmClick: () -> Unit, val onEditClick: () -> Unit,
    val onSaveClick: () -> Unit, val onCancelClick: () -> Unit, val viewModel: DashboardViewModel,
    val loadingState: s0_2<Boolean>, val isEditing: Boolean,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
    }
}
