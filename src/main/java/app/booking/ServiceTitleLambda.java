/*
 * Draws a service title in one of two ways, chosen by mode. Mode 0 renders the service's name
 * directly. Any other mode renders the add-service resource when service is null and the
 * edit-service resource otherwise. Both paths run the same skip check on the changed flags before
 * drawing.
 */
package app.booking;

import com.ixdenor.app.R;
import com.ixdenor.app.data.model.Service;

import helpers.ComposeHelpers;
import material.Text;
import runtime.Composer;

public final class ServiceTitleLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final int mode;
    public final Service service;

    public ServiceTitleLambda(Service service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // Mode 0 dereferences service, so it must be built with a non-null Service. A
                    // null service suits only the other mode, where it selects the add title.
                    Text.render(
                            service.getName(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 131070
                    );
                } else {
                    ((Composer) composer).skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            default:
                if ((((Number) changed).intValue() & 3) != 2 || !((Composer) composer).getSkipping()) {
                    // The local reads the same captured field and only shortens the null test
                    // below.
                    Service service = ServiceTitleLambda.this.service;
                    int titleRes;
                    if (service == null) {
                        ((Composer) composer).startReplaceGroup(1775411303);
                        titleRes = R.string.add_service;
                    } else {
                        ((Composer) composer).startReplaceGroup(1775412648);
                        titleRes = R.string.edit_service;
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
