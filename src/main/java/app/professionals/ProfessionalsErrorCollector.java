/*
 * Handles errors from two flows of ProfessionalsViewModel: each call logs the throwable and writes
 * an error message into the view model's setup state. Kind 0, whose log mentions reading local
 * data, passes false as withError's flag. Kind 1, whose log mentions a realtime listener, passes
 * the current isLoadingInitial. invoke builds a fresh instance per error and runs its body
 * directly.
 */
package app.professionals;

import android.util.Log;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import sb.x0_2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ProfessionalsErrorCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance before invokeSuspend reads it.
     */
    public Throwable error;
    public final int kind;
    public final ProfessionalsViewModel viewModel;

    public ProfessionalsErrorCollector(ProfessionalsViewModel professionalsViewModel, Continuation continuation, int i) {
        super(3, continuation);
        this.kind = i;
        this.viewModel = professionalsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // Only the second argument, the throwable, and the third, the continuation, are
                // used. A new instance gives each error its own error field instead of overwriting
                // this one's.
                ProfessionalsErrorCollector professionalsErrorCollector = new ProfessionalsErrorCollector(this.viewModel, (Continuation) obj3, 0);
                professionalsErrorCollector.error = (Throwable) obj2;
                Unit unit = Unit.INSTANCE;
                professionalsErrorCollector.invokeSuspend(unit);
                return unit;
            default:
                ProfessionalsErrorCollector professionalsErrorCollector2 = new ProfessionalsErrorCollector(this.viewModel, (Continuation) obj3, 1);
                professionalsErrorCollector2.error = (Throwable) obj2;
                Unit unit2 = Unit.INSTANCE;
                professionalsErrorCollector2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ProfessionalsViewModel professionalsViewModel = this.viewModel;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                r1.c_2.u(obj);
                Throwable th = this.error;
                Log.e("ProfessionalsVM", "VM: Error observando profesionales de Room", th);
                x0_2 mutableStateFlow = professionalsViewModel.getSetupState();
                Object value = mutableStateFlow.getValue();
                // Loops until i(value, replacement) returns true. Each attempt re-reads the value
                // and rebuilds the replacement from it, so the message is always applied to the
                // latest value read.
                while (!mutableStateFlow.i(value, ProfessionalsUiState.withError((ProfessionalsUiState) value, false, t.r_2.d("Error al leer datos locales: ", th.getLocalizedMessage())))) {
                    value = mutableStateFlow.getValue();
                }
                break;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                r1.c_2.u(obj);
                Throwable th2 = this.error;
                Log.e("ProfessionalsVM", "VM_INCREMENTAL_SYNC: Error en el Flow del listener de Firebase", th2);
                x0_2 mutableStateFlow2 = professionalsViewModel.getSetupState();
                Object value2 = mutableStateFlow2.getValue();
                // Same loop as kind 0, except the flag passed to withError is copied from the
                // value being replaced.
                while (!mutableStateFlow2.i(value2, ProfessionalsUiState.withError((ProfessionalsUiState) value2, ((ProfessionalsUiState) value2).isLoadingInitial(), t.r_2.d("Error de sincronización en tiempo real: ", th2.getLocalizedMessage())))) {
                    value2 = mutableStateFlow2.getValue();
                }
                break;
        }
        return unit;
    }
}
