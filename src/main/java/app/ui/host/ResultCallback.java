/*
 * Launcher that forwards each launch to whatever RegisteredLauncher the shared LauncherHolder
 * holds at call time, so the real launcher can be assigned after this object is handed out.
 */
package app.ui.host;

import core.Unit;

import result.RegisteredLauncher;
import result.ResultLauncher;

public final class ResultCallback extends ResultLauncher {
    public final LauncherHolder holder;

    public ResultCallback(LauncherHolder launcherHolder) {
        this.holder = launcherHolder;
    }

    @Override
    public final void launch(Object obj) {
        RegisteredLauncher activityResultLauncher = this.holder.launcher;
        Unit unit;
        if (activityResultLauncher != null) {
            activityResultLauncher.launch(obj);
            unit = Unit.a;
        } else {
            unit = null;
        }
        // A launcher that is still null leaves unit null, so an early launch fails with
        // IllegalStateException instead of doing nothing.
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized");
        }
    }
}
