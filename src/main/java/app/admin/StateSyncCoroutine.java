package app.admin;

import configui.ConfigurationUiState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import x1.s0_2;

/**
 * Coroutine body with three copy rules between two state holders, chosen by caseIndex. The body
 * has no suspension point, so each run finishes in one call.
 */
public final class StateSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public final s0_2 firstState;
    public final s0_2 secondState;

    public StateSyncCoroutine(s0_2 firstState, s0_2 secondState, Continuation continuation, int n) {
        super(2, continuation);
        this.caseIndex = n;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.caseIndex) {
            case 0: {
                s0_2 secondState = this.secondState;
                return new StateSyncCoroutine(this.firstState, secondState, continuation, 0);
            }
            case 1: {
                s0_2 secondState = this.secondState;
                return new StateSyncCoroutine(this.firstState, secondState, continuation, 1);
            }
            default: {
                s0_2 secondState = this.secondState;
                return new StateSyncCoroutine(this.firstState, secondState, continuation, 2);
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int index = this.caseIndex;
        CoroutineScope scope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        switch (index) {
            case 0: {
                // Every branch does the same thing: it creates a new instance and runs
                // invokeSuspend with Unit right away, so no state is carried over between calls.
                StateSyncCoroutine coroutine = (StateSyncCoroutine) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                StateSyncCoroutine coroutine = (StateSyncCoroutine) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                StateSyncCoroutine coroutine = (StateSyncCoroutine) this.create(scope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int index = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        s0_2 secondState = this.secondState;
        s0_2 firstState = this.firstState;
        switch (index) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If the incoming result is a failure, its exception is rethrown before any state
                // is read.
                kotlin.ResultKt.throwOnFailure(object);
                // Fills the price text only while it is empty and the current price is positive.
                // For example, "" with 12.5 becomes "12.5", while text the user already typed, or
                // a price of 0.0, leaves the text unchanged.
                if (((String) firstState.getValue()).length() == 0 && ((AdminPanelUiState) secondState.getValue()).getCurrentPrice() > 0.0) {
                    firstState.setValue(String.valueOf(((AdminPanelUiState) secondState.getValue()).getCurrentPrice()));
                }
                return unit;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                String value = (String) firstState.getValue();
                // Copies the first holder's string into the second only when the string is
                // non-null; a null value leaves the second holder as it was.
                if (value != null) {
                    secondState.setValue(value);
                }
                return unit;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(object);
                // Copies the horarios list only when it has at least one entry, so an empty list
                // never overwrites what the second holder already holds.
                if (!((ConfigurationUiState) firstState.getValue()).getHorarios().isEmpty()) {
                    secondState.setValue(((ConfigurationUiState) firstState.getValue()).getHorarios());
                }
                return unit;
            }
        }
    }
}
