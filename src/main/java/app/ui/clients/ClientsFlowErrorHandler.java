/*
 * Handles an error raised by a clients data flow as a three-argument suspend lambda. invoke copies
 * the flow name and view model into a fresh instance, stores the throwable there and runs
 * invokeSuspend once with Unit. invokeSuspend logs the error under the ClientsViewModel tag with
 * the flow name and message. Unless clientsMutableState already holds a ClientsSuccess, it then
 * sets the state to a ClientsError carrying the message.
 */
package app.ui.clients;

import android.util.Log;

import app.setup.SetupScreens;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import sb.x0_2;
import t.StringBuilderUtils;

public final class ClientsFlowErrorHandler extends SuspendLambda implements Function3 {

    public final String flowName;
    public Throwable error;

    public final ClientsViewModel viewModel;

    public ClientsFlowErrorHandler(String str, ClientsViewModel clientsViewModel, Continuation continuation) {
        super(3, continuation);
        this.flowName = str;
        this.viewModel = clientsViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        // A new instance per error keeps the stored throwable from being shared between calls. The
        // flow collector argument is not passed on.
        ClientsFlowErrorHandler clientsFlowErrorHandler = new ClientsFlowErrorHandler(this.flowName, this.viewModel, (Continuation) obj3);
        clientsFlowErrorHandler.error = th;
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is ignored because its body has no suspension point and
        // always ends by returning Unit.
        clientsFlowErrorHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        SetupScreens.throwIfFailed(obj);
        Throwable th = this.error;
        String message = th.getMessage();
        String str = this.flowName;
        Log.e("ClientsViewModel", StringBuilderUtils.joinStrings("VM_OBSERVER_ERROR: Error en Flow de clientes para ", str, ": ", message), th);
        x0_2 stateFlow = this.viewModel.clientsMutableState;
        // Only report the error when no client list has been loaded yet.
        if (!(stateFlow.getValue() instanceof ClientsSuccess)) {
            ClientsError error = new ClientsError(StringBuilderUtils.joinTwo("Error al leer datos locales de clientes: ", th.getMessage()));
            stateFlow.getClass();
            stateFlow.k(null, error);
        }
        return Unit.INSTANCE;
    }
}
