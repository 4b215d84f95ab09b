/*
 * Collects values into HoursViewModel's shared state flow, with index choosing the behaviour.
 * Index 0 takes a whole ConfigurationUiState and sets it as the state. Any other index takes a
 * Boolean and writes it into a copy of the current state.
 */
package configui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class HoursStateEmitter implements FlowCollector {
    public final int index;
    public final HoursViewModel viewModel;

    public HoursStateEmitter(HoursViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation p1) {
        switch (this.index) {
            case 0:
                ConfigurationUiState p0 = (ConfigurationUiState) value;
                this.viewModel.mutableState.setValue(p0);
                return Unit.INSTANCE;
            default:
                boolean p0_boolean = ((Boolean) value).booleanValue();
                MutableStateFlow mutableStateFlow = this.viewModel.mutableState;
                // Compare-and-set loop: if another writer changes the state between the read and
                // the write, compareAndSet fails and the copy is rebuilt from the newer value, so
                // no update is lost.
                while (true) {
                    Object obj = mutableStateFlow.getValue();
                    if (mutableStateFlow.compareAndSet(obj, ConfigurationUiState.copy((ConfigurationUiState) obj, false, null, null, p0_boolean, 62))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
