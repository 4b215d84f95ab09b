/*
 * Collects list emissions into CalendarViewModel, picked by variant. Variant 0 stores the combined
 * appointment list in allAppointments and reapplies the filters. Variant 1 and any other variant
 * copy the list into the UI state, as the fourth and the sixth field argument of
 * CalendarUiState.copy. State writes retry compareAndSet, so a concurrent update to another field
 * is not overwritten.
 */
package app.calendar;

import android.util.Log;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CalendarFlowCollector implements FlowCollector {
    public final int variant;
    public final CalendarViewModel this$0;

    public CalendarFlowCollector(CalendarViewModel calendarViewModel, int i) {
        this.variant = i;
        this.this$0 = calendarViewModel;
    }

    @Override
    public final Object emit(Object value, Continuation $completion) {
        switch (this.variant) {
            case 0: {
                List result = (List) value;
                Log.d("CalendarViewModel", "📅 Total turnos combinados: " + result.size());
                CalendarViewModel calendarViewModel = this.this$0;
                // The whole stored list is replaced before filters are reapplied; an empty
                // emission also replaces the previous list.
                calendarViewModel.allAppointments = result;
                calendarViewModel.applyFilters();
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) value;
                MutableStateFlow mutableStateFlow = this.this$0.uiState;
                Object value2;
                CalendarUiState calendarUiState;
                // Retry until the updated state wins the compare-and-set.
                do {
                    value2 = mutableStateFlow.getValue();
                    calendarUiState = (CalendarUiState) value2;
                } while (!mutableStateFlow.compareAndSet(value2,
                        CalendarUiState.copy(calendarUiState, null, false, null, list, null, null, null, false, null, false, null, null, null,
                        null, false, false, null, false, null, 4194295)));
                return Unit.INSTANCE;
            }
            default: {
                List list2 = (List) value;
                MutableStateFlow mutableStateFlow2 = this.this$0.uiState;
                Object value3;
                // This is the same retry as variant 1 written as an empty-bodied loop; each
                // attempt re-reads the current value, so a failed compareAndSet rebuilds the copy
                // from the latest state.
                while (!mutableStateFlow2.compareAndSet(value3 = mutableStateFlow2.getValue(),
                        CalendarUiState.copy((CalendarUiState) value3, null, false, null, null, null, list2, null, false, null, false, null,
                        null, null, null, false, false, null, false, null, 4194271))) {
                }
                return Unit.INSTANCE;
            }
        }
    }
}
