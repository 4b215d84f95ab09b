/*
 * Immutable snapshot of the reconciliation screen. It holds the pending appointment list with its
 * loading and error fields, the salon id, and the record-charge dialog's target appointment,
 * professional list and save status. Updates go through copy(), and copyWith offers the same
 * operation with a bitmask for Java callers.
 */
package app.appointments

import com.ixdenor.app.data.model.Appointment
import com.ixdenor.app.data.model.Professional

data class ReconciliationUiState(
	val pendingAppointments: List<com.ixdenor.app.data.model.Appointment>,
	val isLoading: kotlin.Boolean,
	val error: String?,
	val salonId: String?,
	val showRecordChargeDialog: kotlin.Boolean,
	val appointmentForCharge: com.ixdenor.app.data.model.Appointment?,
	val availableProfessionals: List<Professional>,
	val isLoadingProfessionals: kotlin.Boolean,
	val professionalsError: String?,
	val isSavingCharge: kotlin.Boolean,
	val saveChargeError: String?,
) {
	companion object {
		/** copy() as Java calls it: the mask's bit i keeps parameter i's current value. */
		@JvmStatic
		@Suppress("UNCHECKED_CAST")
		fun copyWith(
			state: ReconciliationUiState, pendingAppointments: List<*>?, isLoading: Boolean, error: String?,
			salonId: String?, showRecordChargeDialog: Boolean, appointmentForCharge: Appointment?,
			availableProfessionals: List<Professional>?, isLoadingProfessionals: Boolean, professionalsError: String?,
			isSavingCharge: Boolean, saveChargeError: String?, mask: Int,
		): ReconciliationUiState {
			// Bits are counted in constructor order, and bits above 10 are ignored. Example: mask
			// 2043 (bits 0 to 10 set, except bit 2) keeps every field but replaces error with the
			// passed value.
			fun keep(bit: Int) = mask and (1 shl bit) != 0
			// When bit 6 is clear, availableProfessionals must be non-null, or the !! throws
			// NullPointerException.
			return ReconciliationUiState(
				if (keep(0)) state.pendingAppointments else pendingAppointments as List<Appointment>,
				if (keep(1)) state.isLoading else isLoading,
				if (keep(2)) state.error else error,
				if (keep(3)) state.salonId else salonId,
				if (keep(4)) state.showRecordChargeDialog else showRecordChargeDialog,
				if (keep(5)) state.appointmentForCharge else appointmentForCharge,
				if (keep(6)) state.availableProfessionals else availableProfessionals!!,
				if (keep(7)) state.isLoadingProfessionals else isLoadingProfessionals,
				if (keep(8)) state.professionalsError else professionalsError,
				if (keep(9)) state.isSavingCharge else isSavingCharge,
				if (keep(10)) state.saveChargeError else saveChargeError,
			)
		}
	}
}
