/*
 * Connects to the Play services client telemetry service through GmsClientBase, supplying its
 * service descriptor, start action, required features, minimum APK version and an extra-arguments
 * bundle. createServiceInterface turns a bound binder into a TelemetryServiceProxy. The optional
 * options text is passed to the service under the key api.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

import java.util.Objects;

public final class TelemetryServiceClient extends GmsClientBase {
    public final OptionalText options;

    public TelemetryServiceClient(Context context, Looper looper,
            Host client, OptionalText options,
            ConnectionListener connectionCallbacks,
            ConnectionListener onConnectionFailedListener) {
        super(context, looper, 270, client, connectionCallbacks, onConnectionFailedListener);
        this.options = options;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder from the same process yields its local implementation, which is reused when it
        // is already a proxy; otherwise a new proxy wraps the remote binder. This descriptor must
        // match getServiceDescriptor.
        IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        return localInterface instanceof TelemetryServiceProxy ? (TelemetryServiceProxy) localInterface : new TelemetryServiceProxy(iBinder);
    }

    @Override
    public final Feature[] getApiFeatures() {
        return TelemetryFeatures.FEATURES;
    }

    @Override
    public final Bundle getExtraArgs() {
        OptionalText options = this.options;
        // Fails with NullPointerException if no options were given; a null text just leaves the
        // bundle empty.
        Objects.requireNonNull(options);
        Bundle bundle = new Bundle();
        String str = options.text;
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }
}
