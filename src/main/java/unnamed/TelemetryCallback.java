/*
 * Turns the completion of a task into a MethodInvocation record and posts it, wrapped in a
 * TelemetryEvent, to the ApiManager's handler as a message with what code 18. onComplete reports
 * only when the manager has telemetry enabled, any root configuration has its Y flag set, and the
 * client registered under key is a ClientHolder. configurationFor decides whether a per-connection
 * configuration allows the method key.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zzj;

public final class TelemetryCallback implements FailureListener {
    public final ApiManager manager;
    public final int clientId;
    public final ApiKey key;
    public final long startMillis;
    public final long startElapsedMillis;

    public TelemetryCallback(ApiManager manager, int clientId, ApiKey key, long startMillis, long startElapsedMillis) {
        this.manager = manager;
        this.clientId = clientId;
        this.key = key;
        this.startMillis = startMillis;
        this.startElapsedMillis = startElapsedMillis;
    }

    /**
     * Returns null when there is no connection configuration or its e() is false. A non-null c()
     * array must contain methodKey; only when c() is null is d() consulted, and methodKey must
     * then be absent from it. Example: c() null and d() holding 7 rejects key 7 and accepts 8.
     */
    public static ConnectionTelemetryConfiguration configurationFor(ConnectionHolder holder, ClientHolder client, int methodKey) {
        int[] blockedKeys;
        int[] allowedKeys;
        zzj connectionInfo = client.connectionInfo;

        ConnectionTelemetryConfiguration configuration = connectionInfo == null ? null : connectionInfo.n0;

        if (configuration == null || !configuration.e()) {
            return null;
        }
        allowedKeys = configuration.c();
        if (allowedKeys == null) {
            blockedKeys = configuration.d();
            if (blockedKeys != null && QrCodeUi.containsInt(blockedKeys, methodKey)) {
                return null;
            }
        } else if (!QrCodeUi.containsInt(allowedKeys, methodKey)) {
            return null;
        }
        /* The configuration is only used while the holder's count stays below its limit. */
        return holder.invocationCount < configuration.b() ? configuration : null;
    }

    @Override // unnamed.FailureListener
    public final void onComplete(TaskBase task) {
        int status;
        int error = 0;
        int version = 0;
        int time;
        int timestamp;
        int latency = -1;
        long endMillis;

        if (!manager.isTelemetryEnabled()) {
            return;
        }
        RootTelemetryConfiguration rootTelemetryConfiguration =
            (RootTelemetryConfiguration) WindowLayoutCallback.getInstance().value;
        // A missing root configuration does not stop reporting; fixed defaults are used below.
        if (rootTelemetryConfiguration != null && !rootTelemetryConfiguration.Y) {
            return;
        }
        ApiKey apiKey = this.key;
        ConnectionHolder holder = (ConnectionHolder) manager.clients.get(apiKey);
        if (holder != null) {
            ApiClient apiClient = holder.client;
            if (apiClient instanceof ClientHolder) {
                ClientHolder client = (ClientHolder) apiClient;
                long start = this.startMillis;
                // Timing is recorded only when a start time was given, and the root
                // configuration's Z flag can turn it off.
                boolean recordTiming = start > 0;
                int serviceId = client.serviceId;

                if (rootTelemetryConfiguration != null) {
                    recordTiming &= rootTelemetryConfiguration.Z;
                    timestamp = rootTelemetryConfiguration.n0;
                    time = rootTelemetryConfiguration.o0;
                    version = rootTelemetryConfiguration.X;
                    // If the client has a connection configuration, a null result from
                    // configurationFor drops the report entirely. A non-null result overrides Z,
                    // decides timing from its f() flag together with startMillis > 0, and supplies
                    // time from b().
                    if (client.connectionInfo != null && !client.isConnecting()) {
                        ConnectionTelemetryConfiguration cfg = configurationFor(holder, client, this.clientId);
                        if (cfg == null) {
                            return;
                        } else {
                            recordTiming = !cfg.f() || start <= 0 ? false : true;
                            time = cfg.b();
                        }
                    }
                } else {
                    // Without a root configuration, timestamp and time take these fixed values and
                    // version stays 0.
                    timestamp = 5000;
                    time = 100;
                }

                // Status mapping: success gives status 0 and error 0, and cancellation gives 100
                // and -1. An ApiException gives its Status.X, plus the ConnectionResult's Y or -1
                // without one; any other failure gives 101 and -1.
                if (task.isSuccessful()) {
                    status = 0;
                } else if (((CompletableTask) task).canceled) {
                    error = -1;
                    status = 100;
                } else {
                    Exception exc = task.getException();
                    if (exc instanceof ApiException) {
                        Status status2 = ((ApiException) exc).X;
                        status = status2.X;
                        ConnectionResult connectionResult = status2.n0;
                        if (connectionResult != null) {
                            error = connectionResult.Y;
                        } else {
                            error = -1;
                        }
                    } else {
                        status = 101;
                        error = -1;
                    }
                }

                if (recordTiming) {
                    long startElapsed = this.startElapsedMillis;
                    endMillis = System.currentTimeMillis();
                    // Latency uses the monotonic elapsed-realtime clock against
                    // startElapsedMillis; for example, a start at 1,000 ms read at 1,250 ms gives
                    // 250. Without timing, start and end are sent as 0 and latency stays -1.
                    latency = (int) (SystemClock.elapsedRealtime() - startElapsed);
                } else {
                    start = 0;
                    endMillis = 0;
                }

                MethodInvocation readableInfo = new MethodInvocation(this.clientId, status, error, start, endMillis, (String) null, (String) null, serviceId, latency);

                TelemetryEvent telemetryEvent = new TelemetryEvent(readableInfo, version, timestamp, time);
                Handler handler = manager.handler;
                Message message = handler.obtainMessage(18, telemetryEvent);
                handler.sendMessage(message);
            }
        }
    }
}
