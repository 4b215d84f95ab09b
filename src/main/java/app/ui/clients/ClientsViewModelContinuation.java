package app.ui.clients;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Carries the resume value and label across suspensions. Each resumption re-enters
 * addClientAndReturnIt with this object and four null arguments.
 */
public final class ClientsViewModelContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClientsViewModel viewModel;

    public ClientsViewModelContinuation(ClientsViewModel clientsViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = clientsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.addClientAndReturnIt(null, null, null, null, this);
    }
}
