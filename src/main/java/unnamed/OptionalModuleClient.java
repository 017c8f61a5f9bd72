/*
 * A Google Play services client on ClientBase that checks optional module availability and sends
 * client telemetry. The static initializer defines three named API descriptors. Both request
 * methods set up an ApiCallBuilder with a required feature, no auto-resolve and a call object,
 * then pass the built call to execute.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.Arrays;

public final class OptionalModuleClient extends ClientBase {
    public static final MultiTypeHolder CLOUD_MESSAGING_API;
    public static final MultiTypeHolder MODULE_INSTALL_API;
    public static final MultiTypeHolder TELEMETRY_API;

    static {
        // Each API gets its own ClientFactory variant and a PlatformBridge(10).
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder("ClientTelemetry.API", new ClientFactory(1), new PlatformBridge(10));
        TELEMETRY_API = multiTypeHolder;
        MultiTypeHolder multiTypeHolder2 = new MultiTypeHolder("ModuleInstall.API", new ClientFactory(0), new PlatformBridge(10));
        MODULE_INSTALL_API = multiTypeHolder2;
        MultiTypeHolder multiTypeHolder3 = new MultiTypeHolder("CloudMessaging.API", new ClientFactory(2), new PlatformBridge(10));
        CLOUD_MESSAGING_API = multiTypeHolder3;
    }

    public Task checkAvailability(FeatureProvider... featureProviderArr) {
        int length = featureProviderArr.length;
        // Through ComposeNode helpers, the array is checked to be non-empty and each element to be
        // non-null before any request is built.
        ComposeNode.checkArgument("Please provide at least one OptionalModuleApi.", length > 0);
        for (int i = 0; i < length; i++) {
            ComposeNode.checkNotNull("Requested API must not be null.", featureProviderArr[i]);
        }
        ApiFeatureRequest request = ApiFeatureRequest.b(Arrays.asList(featureProviderArr), false);
        // When the request's X collection is empty, an already completed Task holding
        // ModuleAvailabilityResponse(true, 0) is returned and no call is scheduled.
        if (request.X.isEmpty()) {
            return TaskUtils.wrap(new ModuleAvailabilityResponse(true, 0));
        }
        ApiCallBuilder builder = ApiCallBuilder.builder();
        builder.features = new Feature[]{ModuleFeatures.AVAILABILITY};
        builder.requestCode = 27301;
        builder.autoResolve = false;
        builder.call = new GestureRouter(26, this, request);
        // The first execute argument is 0 here and 2 for telemetry.
        return execute(0, builder.build());
    }

    /**
     * The data is wrapped in a ScrollState call object and runs with the first execute argument 2.
     */
    public Task sendTelemetryData(TelemetryData telemetryData) {
        ApiCallBuilder builder = ApiCallBuilder.builder();
        builder.features = new Feature[]{TelemetryFeatures.FEATURE};
        builder.autoResolve = false;
        builder.call = new ScrollState(telemetryData);
        return execute(2, builder.build());
    }

    public OptionalModuleClient(Context context, Activity activity, MultiTypeHolder multiTypeHolder, ClientSettings clientSettings, ClientCallbacks clientCallbacks) {
        super(context, activity, multiTypeHolder, clientSettings, clientCallbacks);
    }
}
