/*
 * Describes the SMS Retriever remote service to the Play services client base, which uses the
 * minimum service version, required features, start action and interface descriptor returned here
 * to connect, and then calls createServiceInterface to wrap the bound binder.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class SmsRetrieverApiClient extends ServiceClientBase {
    @Override
    public final int getMinimumVersion() {
        return 12451000;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return SmsRetrieverFeatures.FEATURES;
    }

    @Override
    public final boolean isSupported() {
        return true;
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.phone.service.SmsRetrieverApiService.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService";
    }

    @Override
    public final IInterface createServiceInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        } else {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.phone.internal.ISmsRetrieverApiService");
            // Reuses the local implementation when the binder lives in this process, and otherwise
            // wraps the binder in a new remote proxy.
            return iInterface instanceof SmsRetrieverApiService ? (SmsRetrieverApiService) iInterface : new SmsRetrieverApiService(binder);
        }
    }

    public SmsRetrieverApiClient(Context context, Looper looper, int id, Host clientSettings, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener onConnectionFailedListener) {
        super(context, looper, id, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
