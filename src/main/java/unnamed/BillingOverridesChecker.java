/*
 * Reads a boolean flag from the application manifest meta-data that turns on billing overrides
 * testing. It answers false when the flag is absent or cannot be read.
 */
package unnamed;

import android.content.Context;

public final class BillingOverridesChecker {
    public final Context context;
    public volatile BillingConnection connection;
    public volatile BillingResponseHandler listener;
    public volatile boolean initialized;

    public BillingOverridesChecker(Context context) {
        this.context = context;
    }

    public final boolean isBillingOverridesTestingEnabled() {
        try {
            Context context = this.context;
            // 128 requests the application's meta-data bundle.
            return context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                    .getBoolean("com.google.android.play.billingclient.enableBillingOverridesTesting", false);
        } catch (Exception e) {
            // Any failure is logged and treated as disabled. This includes a null meta-data bundle
            // when the manifest declares none.
            BillingLog.warn("BillingClient", "Unable to retrieve metadata value for enableBillingOverridesTesting.", e);
            return false;
        }
    }
}
