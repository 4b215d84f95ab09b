/*
 * Builds a no-argument action with two modes, picked by constructor. Mode 0 pushes a loaded
 * license into three state holders: the license itself, its device limit as text, and a TRUE flag.
 * Mode 1 builds a CoroutineTask from a license manager, the license and a completion callback, and
 * hands it, together with a scope, to pb.e0_2.v. The three Object fields are reused, so their
 * names describe mode 0 only.
 */
package app.admin;

import com.ixdenor.app.data.license.DeviceLicenseManager;
import com.ixdenor.app.data.license.LicenseInfo;

import app.coroutines.CoroutineTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import x1.s0_2;

public final class LicenseLoadAction implements Function0 {
    public final int caseIndex;
    public final LicenseInfo result;
    public final Object composeState;
    public final Object maxDevicesText;
    public final Object showEditDialog;

    /**
     * Mode 0: all three state holders must belong to the same screen, because invoke writes to
     * each of them in turn.
     */
    public LicenseLoadAction(LicenseInfo licenseInfo, s0_2 mutableState, s0_2 mutableState2, s0_2 mutableState3) {
        this.caseIndex = 0;
        this.result = licenseInfo;
        this.composeState = mutableState;
        this.maxDevicesText = mutableState2;
        this.showEditDialog = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                s0_2 licenseState = (s0_2) this.composeState;
                LicenseInfo license = this.result;
                licenseState.setValue(license);
                ((s0_2) this.maxDevicesText).setValue(String.valueOf(license.getMaxDevices()));
                ((s0_2) this.showEditDialog).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                // In mode 1, composeState holds the coroutine scope, maxDevicesText the license
                // manager and showEditDialog the completion callback, as the second constructor
                // assigns them.
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.composeState;
                DeviceLicenseManager manager = (DeviceLicenseManager) this.maxDevicesText;
                Function0 onDone = (Function0) this.showEditDialog;
                LicenseInfo license = this.result;
                pb.e0_2.v(scope, null, null, new CoroutineTask(manager, license, onDone, null, 6), 3);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets caseIndex to 1, so invoke takes the default branch and works from the scope, manager
     * and callback.
     */
    public LicenseLoadAction(kotlinx.coroutines.CoroutineScope scope, DeviceLicenseManager deviceLicenseManager, LicenseInfo licenseInfo, Function0 function0) {
        this.caseIndex = 1;
        this.composeState = scope;
        this.maxDevicesText = deviceLicenseManager;
        this.result = licenseInfo;
        this.showEditDialog = function0;
    }
}
