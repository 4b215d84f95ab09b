package app.feature;

import com.google.android.gms.common.Feature;

/**
 * Absent from the first commit: the shared feature table OptionalFeatureList reads. No line of the
 * first commit names a feature in it, so it holds none.
 */
public abstract class ModuleFeatures {
    public static final Feature[] FEATURES = new Feature[0];
}
