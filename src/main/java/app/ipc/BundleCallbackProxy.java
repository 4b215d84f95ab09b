/*
 * Client-side BundleCallbackApi proxy that hands its binder and descriptor string straight to
 * BundleProxyBase.
 */
package app.ipc;

import android.os.IBinder;

public final class BundleCallbackProxy extends BundleProxyBase implements BundleCallbackApi {
    public BundleCallbackProxy(IBinder iBinder, String str) {
        super(iBinder, str);
    }
}
