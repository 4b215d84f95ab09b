package app.ipc;

import android.os.IBinder;
import android.os.IInterface;

/** Absent from the first commit: the caller's side of a callback binder (BundleCallbackProxy): the remote binder and its descriptor. */
public abstract class BundleProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    protected BundleProxyBase(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }
}
