/*
 * Error handlers for CalendarViewModel's combined flows, picked by variant. Each stores the
 * received Throwable on a fresh instance, runs invokeSuspend once, and writes "Error: " plus the
 * message into the UI state through a compareAndSet loop. Variant 0 also logs the error. Besides
 * logging, the variants differ only in the mask value passed to CalendarUiState.copy.
 */
package app.calendar;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CombineErrorSuspend extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public Throwable error;
    public final int variant;
    public final CalendarViewModel this$0;

    public CombineErrorSuspend(CalendarViewModel calendarViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.variant = i;
        this.this$0 = calendarViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        // Only the second argument, the Throwable, is used; the first is ignored, and invoke
        // returns Unit without using invokeSuspend's result.
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (i) {
            case 0: {
                CombineErrorSuspend combineError = new CombineErrorSuspend(this.this$0, continuation, 0);
                combineError.error = th;
                Unit unit = Unit.INSTANCE;
                combineError.invokeSuspend(unit);
                return unit;
            }
            default: {
                CombineErrorSuspend combineError = new CombineErrorSuspend(this.this$0, continuation, 1);
                combineError.error = th;
                Unit unit = Unit.INSTANCE;
                combineError.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        CalendarViewModel calendarViewModel = this.this$0;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                Throwable th = this.error;
                Log.e("CalendarViewModel", "Error al combinar citas", th);
                MutableStateFlow mutableStateFlow = calendarViewModel.uiState;
                Object value;
                // Retry until the updated state wins the compare-and-set.
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                        CalendarUiState.copy((CalendarUiState) value, null, false, "Error: " + th.getMessage(), null, null, null, null,
                        false, null, false, null, null, null, null, false, false, null, false, null, 4194297))) {
                }
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                Throwable th = this.error;
                MutableStateFlow mutableStateFlow = calendarViewModel.uiState;
                Object value;
                // Same update as variant 0 without the log call, passing mask 4194299 instead of
                // 4194297 to copy.
                while (!mutableStateFlow.compareAndSet(value = mutableStateFlow.getValue(),
                        CalendarUiState.copy((CalendarUiState) value, null, false, "Error: " + th.getMessage(), null, null, null, null,
                        false, null, false, null, null, null, null, false, false, null, false, null, 4194299))) {
                }
                return unit;
            }
        }
    }
}
