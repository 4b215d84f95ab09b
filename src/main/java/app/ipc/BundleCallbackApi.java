package app.ipc;

import android.os.IInterface;

/** Absent from the first commit: the interface BundleCallbackProxy and AbstractBundleCallbackClient share; no member of it is called. */
public interface BundleCallbackApi extends IInterface {
}
