/*
 * Binder interface with one onNotify callback carrying a Bundle, dispatched by OnBundleBase.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface OnBundleListener extends IInterface {
    void onNotify(Bundle bundle);
}
