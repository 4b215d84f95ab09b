/*
 * Binder interface with four callbacks, each given one Bundle; BundleCallbackStub maps transaction
 * codes 2 to 5 onto them.
 */
package app.ipc;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
    void onCompleted(Bundle bundle);

    void onProfileSaved(Bundle bundle);

    void onResponse(Bundle bundle);

    void onUpdate(Bundle bundle);
}
