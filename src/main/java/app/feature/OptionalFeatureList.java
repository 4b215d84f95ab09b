/*
 * Reports a fixed array of Google Play services Feature objects through
 * OptionalModuleApi.getOptionalFeatures.
 */
package app.feature;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.OptionalModuleApi;

public final class OptionalFeatureList implements OptionalModuleApi {

    public final int kind;

    public final Feature[] optionalFeatures;


    public OptionalFeatureList(Feature[] optionalFeatures, int kind) {
        this.kind = kind;
        this.optionalFeatures = optionalFeatures;

    }

    @Override
    public final Feature[] getOptionalFeatures() {
        int kind = this.kind;
        Feature[] optionalFeatures = this.optionalFeatures;
        // Both kinds return the very array given to the constructor, so changing its elements
        // changes what later calls return.
        switch (kind) {
            case 0: {
                // Reading the shared feature table makes sure its holder class is initialized.
                Feature[] features = ModuleFeatures.FEATURES;
                return optionalFeatures;
            }
            default: {
                Feature[] features = ModuleFeatures.FEATURES;
                return optionalFeatures;
            }
        }
    }
}
