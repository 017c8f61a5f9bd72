/*
 * Wraps a fixed array of Feature objects and returns that same array from getFeatures; the default
 * features it reads are not added.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureHolder implements FeatureProvider {
    public final Feature[] features;

    public FeatureHolder(Feature[] features) {
        this.features = features;
    }

    @Override
    public final Feature[] getFeatures() {
        Feature[] defaultFeatures = FeatureConstants.DEFAULT_FEATURES;
        return this.features;
    }
}
