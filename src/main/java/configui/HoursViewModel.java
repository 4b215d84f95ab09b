/*
 * Holds the state behind the hours configuration screen. It keeps the configuration repository,
 * the Firebase auth object and a mutable state flow seeded with a default ConfigurationUiState,
 * with j0_2 built over that flow as uiState. The constructor starts ActionSuspendLambda in mode 8
 * through e0_2.v, and saving is handed to HoursSave.
 */
package configui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.u0_2;

import app.roleselection.ActionSuspendLambda;

import com.google.firebase.auth.FirebaseAuth;
import com.ixdenor.app.data.ConfigurationRepositoryImpl;
import com.ixdenor.app.data.model.Settings;

import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;

import pb.e0_2;

import sb.j0_2;
import sb.o0_2;

public final class HoursViewModel extends ViewModel {
    public final ConfigurationRepositoryImpl configRepository;
    public final FirebaseAuth auth;
    public final MutableStateFlow mutableState;
    public final j0_2 uiState;

    public HoursViewModel(
            ConfigurationRepositoryImpl configRepository,
            FirebaseAuth auth
    ) {
        this.configRepository = configRepository;
        this.auth = auth;
        // This one flow is shared by every writer, including HoursStateEmitter and callers of
        // getUiState.
        this.mutableState = o0_2.c(new ConfigurationUiState());
        this.uiState = new j0_2(this.mutableState);
        // Started in the constructor, so this work begins as soon as the view model exists.
        e0_2.v(u0_2.i(this), null, null, new ActionSuspendLambda(this, null, 8), 3);
    }

    /** The state as Kotlin callers update it (ErrorHandlingTask mode 2, the save's error). */
    @SuppressWarnings("unchecked")
    public final MutableStateFlow<ConfigurationUiState> getUiState() {
        // The unchecked cast hands out the mutable flow itself, so callers can set the state
        // directly.
        return (MutableStateFlow<ConfigurationUiState>) this.mutableState;
    }

    /** The save button (ClickAction kind 7): the edited schedules and the settings, see HoursSave. */
    public final void saveSchedulesAndSettings(Map<?, ?> schedules, Settings settings) {
        HoursSave.save(this, schedules, settings);
    }
}
