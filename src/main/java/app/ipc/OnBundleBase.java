/*
 * Receiving side of OnBundleListener. Only transaction code 2 is handled: it reads one Bundle from
 * the parcel and passes it to onNotify. Any other code returns false without reading.
 */
package app.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class OnBundleBase extends BaseBinderStub implements OnBundleListener {
    public OnBundleBase(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 2) {
            return false;
        }
        Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
        Bundle bundle = (Bundle) ParcelUtils.readTypedObject(parcel);
        ParcelUtils.checkNoDataAvail(parcel);
        onNotify(bundle);
        return true;
    }
}
