/*
 * Receiving side of BundleCallback. dispatchTransaction reads one typed Bundle from the incoming
 * parcel, calls ParcelUtils.checkNoDataAvail on it, and then calls the callback that matches the
 * transaction code.
 */
package app.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class BundleCallbackStub extends BaseBinderStub implements BundleCallback {
    public BundleCallbackStub(String str) {
        super(str);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes map as 2 to onCompleted, 3 to onResponse, 4 to onUpdate and 5 to onProfileSaved.
        // Any other code returns false without reading the parcel. The reply parcel and flags are
        // never touched.
        if (i == 2) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle = (Bundle) ParcelUtils.readTypedObject(parcel);
            ParcelUtils.checkNoDataAvail(parcel);
            onCompleted(bundle);
        } else if (i == 3) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle2 = (Bundle) ParcelUtils.readTypedObject(parcel);
            ParcelUtils.checkNoDataAvail(parcel);
            onResponse(bundle2);
        } else if (i == 4) {
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle3 = (Bundle) ParcelUtils.readTypedObject(parcel);
            ParcelUtils.checkNoDataAvail(parcel);
            onUpdate(bundle3);
        } else {
            if (i != 5) {
                return false;
            }
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            Bundle bundle4 = (Bundle) ParcelUtils.readTypedObject(parcel);
            ParcelUtils.checkNoDataAvail(parcel);
            onProfileSaved(bundle4);
        }
        return true;
    }
}
