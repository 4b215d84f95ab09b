/*
 * Turns a failure while cash-register data loads into an error message in the view model's
 * uiState. invoke receives a flow collector, the thrown cause and a continuation. It then makes a
 * fresh handler of the same kind that holds the cause and runs that handler's invokeSuspend at
 * once with Unit. Kind 0 sets a message starting "Error al cargar resumen: ". Any other kind logs
 * the cause under the tag CashRegisterVM and sets a message starting "Error al cargar historial:
 * ".
 */
package app.cashregister;

import android.util.Log;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class LoadErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Set by invoke on the fresh instance before invokeSuspend reads it; it must be non-null,
     * since getLocalizedMessage is called on it.
     */
    public Throwable error;
    public final int kind;
    public final CashRegisterViewModel viewModel;

    public LoadErrorHandler(CashRegisterViewModel viewModel, Continuation continuation, int kind) {
        // Arity 3 matches the collector, cause and continuation that invoke takes.
        super(3, continuation);

        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object collector, Object cause, Object continuation) {
        int kind = this.kind;
        FlowCollector flowCollector = (FlowCollector) collector;
        Throwable throwable = (Throwable) cause;
        Continuation completion = (Continuation) continuation;
        switch (kind) {
            case 0: {
                // Each call gets its own instance, so the stored error is not shared between
                // failures.
                LoadErrorHandler loadErrorHandler = new LoadErrorHandler(this.viewModel, completion, 0);
                loadErrorHandler.error = throwable;
                Unit unit = Unit.INSTANCE;
                loadErrorHandler.invokeSuspend(unit);
                // Returns Unit whatever invokeSuspend returns; both of its branches return Unit
                // anyway.
                return unit;
            }
            default: {
                LoadErrorHandler loadErrorHandler = new LoadErrorHandler(this.viewModel, completion, 1);
                loadErrorHandler.error = throwable;
                Unit unit = Unit.INSTANCE;
                loadErrorHandler.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CashRegisterViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                r1.c_2.u(result);
                Throwable error = this.error;
                MutableStateFlow uiState = viewModel.uiState;
                // The text joins the prefix and the cause's localized message through t.r_2.d;
                // this kind does not log the cause.
                Object value;
                // Retry until the error state is stored without a concurrent change in between.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        CashRegisterUiState.copy$default((CashRegisterUiState) value, null, 0.0, 0.0,
                        t.r_2.d("Error al cargar resumen: ", error.getLocalizedMessage()), null, false, null, null,
                        null, false, false, null, false, null, null, 0.0, false, 262126))) {}
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                r1.c_2.u(result);
                Throwable error = this.error;
                // The throwable is handed to Log.e, so its stack trace is logged along with the
                // message.
                Log.e("CashRegisterVM", "Error al cargar historial", error);
                MutableStateFlow uiState = viewModel.uiState;
                Object value;
                // Same retry as kind 0 but with a different mask, so the history failure updates
                // another set of fields.
                while (!uiState.compareAndSet(value = uiState.getValue(),
                        CashRegisterUiState.copy$default((CashRegisterUiState) value, null, 0.0, 0.0,
                        t.r_2.d("Error al cargar historial: ", error.getLocalizedMessage()), null, false, null, null,
                        null, false, false, null, false, null, null, 0.0, false, 131055))) {}
                return unit;
            }
        }
    }
}
