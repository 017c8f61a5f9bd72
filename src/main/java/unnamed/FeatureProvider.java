/*
 * An interface for objects that expose an array of Play services Feature values.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public interface FeatureProvider {
    Feature[] getFeatures();
}
