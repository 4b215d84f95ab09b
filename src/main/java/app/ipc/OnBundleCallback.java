/*
 * Binder interface with a single onReply callback taking one Bundle, dispatched by OnBundleStub.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface OnBundleCallback extends IInterface {
    void onReply(Bundle bundle);
}
