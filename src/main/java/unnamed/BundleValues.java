package unnamed;

import android.os.Bundle;

/**
 * A screen argument in a fragment's arguments bundle, read and written through its key's type
 * (WorkScheduler.getBundleValue / putBundleValue).
 */
public final class BundleValues {
    private BundleValues() {
    }

    public static Object read(Bundle bundle, RequestContext key) {
        return WorkScheduler.getBundleValue(bundle, key);
    }

    public static void write(Bundle bundle, RequestContext key, Object value) {
        WorkScheduler.putBundleValue(bundle, key, value);
    }
}
