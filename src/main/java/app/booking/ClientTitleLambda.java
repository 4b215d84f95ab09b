/*
 * Draws the title text for a client form slot in one of two ways, chosen by mode. Mode 0 shows the
 * client's name, or a literal fallback when the name is empty. Any other mode shows a new-client
 * or an edit-client resource title, depending on the client's id. Both paths run the same skip
 * check on the changed flags before drawing.
 */
package app.booking;

import com.ixdenor.app.R;
import com.ixdenor.app.data.model.Client;

import helpers.ComposeHelpers;
import material.Text;
import runtime.Composer;

public final class ClientTitleLambda implements functions.ClientFormSlot {
    public final int mode;
    public final Client client;

    public ClientTitleLambda(Client client, int mode) {
        this.mode = mode;
        this.client = client;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // getName() must not return null, because length() is called on it. An empty
                    // string selects the literal fallback, and any non-empty name is shown as it
                    // is.
                    String name = client.getName();
                    Text.render(name.length() == 0 ? "Cliente sin nombre" : name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    int titleRes;
                    // A null id short-circuits before nb.j.p0 is called and selects the new-client
                    // title. Otherwise the result of nb.j.p0 decides between the new and edit
                    // titles.
                    if (client.getId() == null || nb.j.p0(client.getId())) {
                        ((Composer) composer).startReplaceGroup(1268405151);
                        titleRes = R.string.client_detail_new_title;
                    } else {
                        ((Composer) composer).startReplaceGroup(1268406880);
                        titleRes = R.string.client_detail_edit_title;
                    }
                    String title = ComposeHelpers.stringResource(titleRes, (Composer) composer);
                    ((Composer) composer).end(false);
                    Text.render(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070);
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
