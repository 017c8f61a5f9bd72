/*
 * Pairs an ApiKey with a Feature so the pair can act as a map or set key. Equality compares both
 * fields through Equality.isEqual, and the hash is built from the same two fields, so keys that
 * are equal land in the same bucket. The toString output lists both fields by name.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

public final class ApiFeatureKey {
    public final ApiKey key;
    public final Feature feature;

    public ApiFeatureKey(ApiKey logTypeForStoreId, Feature after) {
        this.key = logTypeForStoreId;
        this.feature = after;
    }

    public final ApiKey getKey() {
        return this.key;
    }

    public final Feature getFeature() {
        return this.feature;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof ApiFeatureKey)) {
            ApiFeatureKey that = (ApiFeatureKey) obj;
            if (Equality.isEqual(this.key, that.key) && Equality.isEqual(this.feature, that.feature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the fields in the same order that equals compares them, and Arrays.hashCode
        // counts a null element as 0.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        PendingCallbacks toStringHelper = new PendingCallbacks(this);
        toStringHelper.addEntry("key", this.key);
        toStringHelper.addEntry("feature", this.feature);
        return toStringHelper.toString();
    }
}
