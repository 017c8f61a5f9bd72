/*
 * A Google Play services API client for notifications, built on ApiClientBase with the API
 * descriptor from the static block. fetchTask and submit each build a TaskBuilder request with its
 * features, runner and options and pass it to doCall. getApiAvailability checks availability once
 * and caches the outcome in a static field shared by every instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.Feature;

public final class NotificationClient extends ApiClientBase {
    public static final MultiTypeHolder API;
    public static final PlatformBridge BRIDGE;
    public static final ClientRegistryFactory FACTORY;
    /**
     * Availability cache: 1 means not yet checked, and 2, 3 or 4 are the outcomes stored by
     * getApiAvailability.
     */
    public static int availabilityState;

    static {
        PlatformBridge platformBridge = new PlatformBridge(10);
        ClientRegistryFactory clientRegistryFactory = new ClientRegistryFactory(2);
        API = new MultiTypeHolder("ClientNotification.API", clientRegistryFactory, platformBridge);
        BRIDGE = new PlatformBridge(10);
        FACTORY = new ClientRegistryFactory(5);
        // Starts unchecked, so the first getApiAvailability call in the process does the real
        // check.
        availabilityState = 1;
    }

    public NotificationClient(Context context) {
        super(context, null, API, ApiOptions.NONE, ApiSettings.DEFAULT_SETTINGS);
    }

    public PendingTask fetchTask() {
        TaskBuilder builder = TaskBuilder.builder();
        // Request 1567 runs through TaskRunner kind 23 with this client, needs the PRIMARY
        // feature, and doCall returns the pending result.
        builder.runner = new TaskRunner(23, this);
        builder.features = new Feature[]{ApiFeatures.PRIMARY};
        builder.methodKey = 1567;
        return doCall(1, builder.build());
    }

    public void submit(com.google.android.gms.common.internal.zab listener) {
        TaskBuilder builder = TaskBuilder.builder();
        builder.features = new Feature[]{ExtraFeatures.SECONDARY};
        // autoResolve is off for this call, and the result of doCall is discarded, so submit is
        // fire-and-forget from the caller's view.
        builder.autoResolve = false;
        builder.runner = new TaskRunner(22, listener);
        doCall(2, builder.build());
    }

    public final synchronized int getApiAvailability() {
        int i = availabilityState;
        // Only the unchecked state triggers a check; later calls return the cached value without
        // querying services again.
        if (i == 1) {
            Context context = this.context;
            AvailabilityChecker checker = AvailabilityHolder.checker;
            int status = checker.isAvailable(context, 12451000);
            // A status of 0 means the service is available, cached as 4.
            if (status == 0) {
                availabilityState = 4;
                i = 4;
            } else {
                // On failure the value is 2 if the checker offers an error intent or the fallback
                // module is absent (version 0), and 3 otherwise.
                i = (checker.getErrorIntent(status, context, null) != null || ModuleLoader.getVersion(context, "com.google.android.gms.auth.api.fallback") == 0) ? 2 : 3;
                availabilityState = i;
            }
        }
        return i;
    }

    public NotificationClient(Context context, Activity activity, DialogAction dialogAction, ApiOptions apiOptions, ApiSettings apiSettings) {
        super(context, activity, dialogAction, apiOptions, apiSettings);
    }
}
