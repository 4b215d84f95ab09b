package app.ui.payment

import app.auth2.DashboardViewModel

/**
 * The gate screens' onRetry (PaymentGateContent: kinds 0/2 for SalonSetupScreen, 1/3 for
 * SalonMainScreen): signs the account out (DashboardViewModel.reload), which brings the gate back
 * to the sign-in screen.
 */
class PaymentAction(private val viewModel: DashboardViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() = viewModel.reload()
}
