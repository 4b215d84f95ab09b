/*
 * View model that exposes three state flows, each a MutableStateFlow paired with a
 * ReadOnlyStateFlow view over it. The UI state starts as IdleUiState, the message starts as null
 * and the loading flag starts as true. The constructor starts work at once by launching an
 * ActionSuspendLambda in viewModelScope, so that work is cancelled when the view model is cleared.
 */
package app.auth2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import builders.CoroutineLauncher;

import com.google.firebase.firestore.FirebaseFirestore;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.preferences.UserPreferencesStore;

import app.roleselection.ActionSuspendLambda;

public final class SalonViewModel extends ViewModel {

    public final UserPreferencesStore repository;

    public final FirebaseFirestore firestore;

    public final MutableStateFlow stateFlow;
    public final ReadOnlyStateFlow state;
    public final MutableStateFlow messageFlow;
    public final ReadOnlyStateFlow message;
    public final MutableStateFlow loadingFlow;
    public final ReadOnlyStateFlow loading;

    public SalonViewModel(UserPreferencesStore repository, FirebaseFirestore firestore) {
        this.repository = repository;
        this.firestore = firestore;
        stateFlow = StateFlowKt.MutableStateFlow(IdleUiState.INSTANCE);
        state = new ReadOnlyStateFlow(stateFlow);
        messageFlow = StateFlowKt.MutableStateFlow(null);
        message = new ReadOnlyStateFlow(messageFlow);
        loadingFlow = StateFlowKt.MutableStateFlow(Boolean.TRUE);
        loading = new ReadOnlyStateFlow(loadingFlow);
        // The launch comes last so that every flow is already assigned when the coroutine, which
        // receives this view model, begins.
        CoroutineLauncher.launch$default(
            ViewModelKt.getViewModelScope(this),
            null,
            null,
            new ActionSuspendLambda(this, null, 4),
            3
        );
    }
}
