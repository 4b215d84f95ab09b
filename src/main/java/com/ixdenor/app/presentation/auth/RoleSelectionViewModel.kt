package com.ixdenor.app.presentation.auth

import androidx.lifecycle.ViewModel

/**
 * Absent from the first commit: only app.booking.roleSelectionContent (which nothing calls) names
 * this view model and its state, with the members declared here; nothing implements selectRole.
 */
abstract class RoleSelectionViewModel : ViewModel() {
    abstract fun selectRole(role: String, licenseKey: String)
}

sealed class RoleSelectionState {
    object Loading : RoleSelectionState()
    data class Error(val message: String) : RoleSelectionState()
}
