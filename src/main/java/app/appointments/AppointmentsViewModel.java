/*
 * Holds the reconciliation screen's state as a single ReconciliationUiState in state. Every update
 * follows one pattern: read the value, build a copy with ReconciliationUiState.copyWith, and
 * repeat until state.i returns true. The constructor derives the salon id, stores it, then calls
 * loadAppointments, which cancels any earlier emitJob before starting a fresh
 * ReconciliationLoadCoroutine. Later actions read the salon id back from the state, so
 * updateAppointment does nothing until one has been set.
 */
package app.appointments;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u0_2;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.ixdenor.app.data.local.professionals.firestores.ProfessionalsRepositoryImpl;
import com.ixdenor.app.data.local.servicecharges.firestores.ServiceChargeRepositoryImpl;
import com.ixdenor.app.data.turnos.TurnosFirestoreRepository;

import nb.j;

import pb.e0_2;
import kotlinx.coroutines.Job;

import sb.j0_2;
import sb.o0_2;
import sb.x0_2;

import ta.l_2;
import ta.t_2;

public final class AppointmentsViewModel extends ViewModel
{
    /**
     * Created by o0_2.c from the initial ReconciliationUiState; within this class it changes only
     * through the retry loops below.
     */
    public final x0_2 state;
    public final j0_2 stateFlow;

    public final TurnosFirestoreRepository turnosRepository;
    public final ProfessionalsRepositoryImpl professionalsRepository;
    public final ServiceChargeRepositoryImpl serviceChargeRepository;

    /**
     * Handle of the latest kind-0 load; loadAppointments cancels it before starting another, so at
     * most one such job is tracked.
     */
    public Job emitJob;

    /** The state, typed, as Kotlin callers update it (ErrorHandlingTask's load error). */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.MutableStateFlow<ReconciliationUiState> getState() {
        // Unchecked cast: callers get a ClassCastException if state is not a MutableStateFlow.
        return (kotlinx.coroutines.flow.MutableStateFlow) this.state;
    }

    public AppointmentsViewModel(TurnosFirestoreRepository turnosRepository, ProfessionalsRepositoryImpl professionalsRepository, ServiceChargeRepositoryImpl serviceChargeRepository, FirebaseAuth auth)
    {
        this.turnosRepository = turnosRepository;
        this.professionalsRepository = professionalsRepository;
        this.serviceChargeRepository = serviceChargeRepository;

        this.state = o0_2.c(new ReconciliationUiState(
            t_2.a,
            true,
            null, null, false, null,
            t_2.a, true,
            null, false, null
        ));
        this.stateFlow = new j0_2(this.state);

        FirebaseUser currentUser = auth.getCurrentUser();

        // The salon id is the part of the user's e-mail before "@"
        String salonId = null;
        String email;
        // A signed-in user and a non-null e-mail are both required; otherwise salonId stays null
        // and the error branch runs.
        if (currentUser != null && (email = currentUser.getEmail()) != null) {
            salonId = (String) l_2.L(
                j.x0(email, new String[]{ "@" }
                ));
        }

        if (salonId != null) {
            Object value;
            // Each pass rebuilds the copy from a fresh read, and the loop ends only once state.i
            // returns true, so the stored copy never comes from an older read.
            do {
                value = this.state.getValue();
            } while (!this.state.i(value,
                ReconciliationUiState.copyWith((ReconciliationUiState) value, null, false, null, salonId, false, null, null, false, null, false, null, 2039)));

            // Must come after the salon-id update, because loadAppointments returns early while
            // the state has no salon id.
            this.loadAppointments();
            x0_2 state = this.state;
            // Read back from the current state rather than reusing the local, so the second load
            // uses whatever salon id the state holds after loadAppointments.
            String loadedSalonId = ((ReconciliationUiState) state.getValue()).getSalonId();

            if (loadedSalonId != null) {
                Object currentValue;
                do {
                    currentValue = state.getValue();
                } while (!state.i(currentValue, ReconciliationUiState.copyWith((ReconciliationUiState) currentValue, null, false, null, null, false, null, null, true, null, false, null, 1663)));

                // This kind-1 coroutine's job is not kept in emitJob, so loadAppointments never
                // cancels it.
                e0_2.v(u0_2.i(this), null, null, new ReconciliationLoadCoroutine(this, loadedSalonId, null, 1), 3);
            }
        }
        else {
            // No salon id: only an error message is stored, and no load starts here.
            Object value;
            do {
                value = this.state.getValue();
            } while (!this.state.i(value,
                ReconciliationUiState.copyWith((ReconciliationUiState) value, null, false, "No se pudo identificar el salón del usuario.", null, false, null, null, false, null, false, null, 2041)));
        }
    }


    public final void loadAppointments() {
        x0_2 mutableStateFlow = this.state;
        String salonId = ((ReconciliationUiState) mutableStateFlow.getValue()).getSalonId();
        // Without a salon id, neither the state nor emitJob is touched.
        if (salonId == null) {
            return;
        }
        Job job = this.emitJob;
        if (job != null) {
            // Cancelling first leaves only the newest kind-0 job active and tracked, for example
            // across repeated ON_RESUME events.
            job.cancel(null);
        }
        Object value;
        do {
            value = mutableStateFlow.getValue();
        } while (!mutableStateFlow.i(value, ReconciliationUiState.copyWith((ReconciliationUiState) value, null, true, null, null, false, null, null, false, null, false, null, 2041)));

        this.emitJob = e0_2.v(u0_2.i(this), null, null, new ReconciliationLoadCoroutine(this, salonId, null, 0), 3);
    }

    /**
     * Uses the same retry loop, passing null or false for every field argument of copyWith.
     */
    public final void resetState()
    {
        Object value;
        do {
            value = this.state.getValue();
        } while (!this.state.i(value,
            ReconciliationUiState.copyWith((ReconciliationUiState) value, null, false, null, null, false, null, null, false, null, false, null, 463)));
    }

    /** Absent from the first commit: BookingLambda kind 2 (which nothing builds) opens its charge step on it. */
    public final kotlinx.coroutines.flow.MutableStateFlow<AppointmentChargeState> uiStateFlow =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new AppointmentChargeState());

    /** Absent from the first commit (BookingLambda kind 2 calls it): the appointment saved as given (AppointmentActions kind 0). */
    public final void updateAppointment(com.ixdenor.app.data.model.Appointment appointment) {
        // The salon id comes from the state, not the constructor, so the save is skipped silently
        // while none is set.
        String salonId = getState().getValue().getSalonId();
        if (salonId != null) {
            e0_2.v(u0_2.i(this), null, null, new actions.AppointmentActions(appointment, this, salonId, null, 0), 3);
        }
    }

    /** Absent from the first commit (the screen's lifecycle observer, BookingLambda kind 3): back on screen, the pending list loads again. */
    public final void onLifecycleEvent(androidx.lifecycle.Lifecycle.Event event) {
        // Only ON_RESUME triggers a reload; every other event is ignored.
        if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
            loadAppointments();
        }
    }

    /** Absent from the first commit: a reconciliation row's finalize (AppointmentListItem type 1): ReconciliationAction kind 0. */
    public final void confirmAppointment(com.ixdenor.app.data.model.Appointment appointment) {
        // Invoked directly with no salon-id check, unlike updateAppointment; kind 0 here, kind 1
        // for cancel.
        new ReconciliationAction(this, appointment, 0).invoke();
    }

    /** Absent from the first commit: a reconciliation row's cancel (AppointmentListItem type 1): ReconciliationAction kind 1. */
    public final void cancelAppointment(com.ixdenor.app.data.model.Appointment appointment) {
        new ReconciliationAction(this, appointment, 1).invoke();
    }
}
