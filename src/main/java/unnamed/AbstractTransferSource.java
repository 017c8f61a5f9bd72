/*
 * Reports a data source's transfer events to registered listeners so they can measure bandwidth.
 * The calls must come as transferStarted with the spec, then bytesTransferred for each read, then
 * transferEnded, because dataSpec, startTime and activeCount set at the start are read later.
 * Listener counters change only for network sources whose spec lacks flag value 8. Bytes
 * accumulate per read, activeCount tracks overlapping transfers, and each end turns the elapsed
 * window into a bandwidth sample.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public abstract class AbstractTransferSource implements ReadableDataSource {
    /**
     * When false, listeners are still looped over but none of their counters change.
     */
    public final boolean isNetwork;

    public k44 dataSpec;
    public final ArrayList listeners;
    /**
     * Raised together with each add below, so the notification loops visit exactly the listeners
     * added through addTransferListener.
     */
    public int openCount;

    public AbstractTransferSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
        this.listeners = new ArrayList(1);
    }

    @Override // unnamed.ReadableDataSource
    public final void addTransferListener(oa4 listener) {
        listener.getClass();
        ArrayList arrayList = this.listeners;
        // A listener already present is ignored, so it is notified once per event rather than once
        // per registration.
        if (arrayList.contains(listener)) {
            return;
        }
        arrayList.add(listener);
        this.openCount++;
    }

    public final void bytesTransferred(int bytesRead) {
        k44 dataSpec = this.dataSpec;
        String deviceInfo = DeviceUtil.DEVICE_INFO;
        for (int i2 = 0; i2 < this.openCount; i2++) {
            oa4 listener = (oa4) this.listeners.get(i2);
            boolean isNetwork = this.isNetwork;
            synchronized (listener) {
                ColumnSource p = oa4.defaults;
                // For a network source, dataSpec must already be set by transferStarted, since its
                // flags are read here.
                if (isNetwork && (dataSpec.i & 8) != 8) {
                    listener.bytesAccumulated += bytesRead;
                }
            }
        }
    }

    @Override
    public Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    public final void transferEnded() {
        k44 dataSpec = this.dataSpec;
        String deviceInfo = DeviceUtil.DEVICE_INFO;
        for (int i2 = 0; i2 < this.openCount; i2++) {
            oa4 listener = (oa4) this.listeners.get(i2);
            boolean isNetwork = this.isNetwork;
            synchronized (listener) {
                ColumnSource p = oa4.defaults;
                if (isNetwork && (dataSpec.i & 8) != 8) {
                    ej3.p(listener.activeCount > 0);
                    listener.clock.getClass();
                    long sampleTimeNow = SystemClock.elapsedRealtime();
                    // Window length since startTime; e.g. a start at 10000 ms and an end at 10500
                    // ms gives 500 ms.
                    long samplePeriodMs = sampleTimeNow - listener.startTime;
                    int sampleDurationMs = (int) samplePeriodMs;
                    listener.sampleDuration += sampleDurationMs;
                    listener.sampleBytes += listener.bytesAccumulated;
                    // With zero elapsed ms no sample is taken, and bytesAccumulated and startTime
                    // carry over to the next end.
                    if (sampleDurationMs > 0) {
                        // Weight is the square root of the bytes and the value is bits per second:
                        // 62500 bytes in 500 ms give weight 250 and 62500 * 8000 / 500 = 1000000.
                        listener.bandwidthMeter.addSample((int) Math.sqrt(listener.bytesAccumulated), (((float) listener.bytesAccumulated) * 8000.0f) / sampleDurationMs);
                        // The estimate is refreshed only after 2000 ms or 524288 bytes have been
                        // sampled in total; before that the previous bitrate is reported.
                        if (listener.sampleDuration >= 2000 || listener.sampleBytes >= 524288) {
                            listener.bitrate = (long) listener.bandwidthMeter.getBitrateEstimate();
                        }
                        listener.onTransferred(listener.bytesAccumulated, sampleDurationMs, listener.bitrate);
                        listener.startTime = sampleTimeNow;
                        listener.bytesAccumulated = 0L;
                    }
                    listener.activeCount--;
                }
            }
        }
        this.dataSpec = null;
    }

    public final void transferInitializing() {
        for (int i = 0; i < this.openCount; i++) {
            oa4 listener = (oa4) this.listeners.get(i);
            listener.getClass();
        }
    }

    public final void transferStarted(k44 dataSpec) {
        this.dataSpec = dataSpec;
        for (int i = 0; i < this.openCount; i++) {
            oa4 listener = (oa4) this.listeners.get(i);
            boolean z = this.isNetwork;
            synchronized (listener) {
                ColumnSource p = oa4.defaults;
                if (z && (dataSpec.i & 8) != 8) {
                    // The window starts with the first of several overlapping transfers, not with
                    // each one.
                    if (listener.activeCount == 0) {
                        listener.clock.getClass();
                        listener.startTime = SystemClock.elapsedRealtime();
                    }
                    listener.activeCount++;
                }
            }
        }
    }
}
