/*
 * Stores two untyped values whose meaning is fixed by the constructor used. They can be a platform
 * Messenger or a compat wrapper chosen by binder descriptor, a telemetry API client with an
 * AtomicLong starting at -1, or a ClientHolder with a ResultBuilder. buildResult combines the last
 * pair into a ResultWrapper.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.Objects;

import java.util.concurrent.atomic.AtomicLong;

// Holds a pair of values whose meaning depends on the constructor used
public final class MessengerClient implements ResultBuilder {
    public final Object primary;
    public final Object secondary;

    public MessengerClient(IBinder binder) throws RemoteException {
        // An unknown descriptor is logged and turned into a RemoteException, so exactly one of
        // primary and secondary is set when construction succeeds.
        String descriptor = binder.getInterfaceDescriptor();
        boolean isAndroidOs = Objects.equals(descriptor, "android.os.IMessenger");
        if (isAndroidOs) {
            primary = new Messenger(binder);
            secondary = null;
        } else {
            boolean isCompat = Objects.equals(descriptor,
                    "com.google.android.gms.iid.IMessengerCompat");
            if (isCompat) {
                secondary = new com.google.android.gms.cloudmessaging.zzd(binder);
                primary = null;
            } else {
                Log.w("MessengerIpcClient",
                        "Invalid interface descriptor: ".concat(String.valueOf(descriptor)));
                throw new RemoteException();
            }
        }
    }

    @Override
    public Object buildResult() {
        // Only objects made with the ClientHolder constructor suit this call, because primary and
        // secondary are cast to ClientHolder and ResultBuilder.
        Object interceptor = ((ClientHolder) primary).interceptor;
        ContextHolder contextHolder = (ContextHolder) interceptor;
        Context context = contextHolder.context;
        Object storageUtils = ((ResultBuilder) secondary).buildResult();
        return new ResultWrapper(context, (StorageUtils) storageUtils);
    }

    public MessengerClient(Context context) {
        secondary = new AtomicLong(-1L);
        TelemetryOptions options = new TelemetryOptions("mlkit:vision");
        primary = new ApiClient(context, null, ApiClient.API, options, ClientSettings.DEFAULT);
    }

    public MessengerClient(ClientHolder clientHolder, ResultBuilder resultBuilder) {
        primary = clientHolder;
        secondary = resultBuilder;
    }
}
