/*
 * Turns a one-argument callback and a client into a no-argument action that returns Unit. Kind 0
 * passes the client itself to the callback.
 */
package app.ui.clients;

import com.ixdenor.app.data.model.Client;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClientCallbackAction implements Function0 {

    public final int kind;

    public final Function1 callback;
    public final Client client;

    public ClientCallbackAction(Function1 action1, Client client, int i) {
        this.kind = i;

        this.callback = action1;
        this.client = client;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                this.callback.invoke(this.client);
                return Unit.INSTANCE;
            }
            default -> {
                // Any kind other than 0 reaches this branch, so the callback must accept the
                // client's String id, not the Client.
                String id = this.client.getId();
                this.callback.invoke(id);
                return Unit.INSTANCE;
            }
        }
    }
}
