/*
 * Runs one of two jobs against a shared HeartbeatStore, chosen by kind. Kind 0 drains the stored
 * heartbeats into a gzipped, base64-encoded JSON payload. Any other kind records a heartbeat for
 * the current time. Both jobs lock the store, so draining and recording never interleave.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatPayloadCallable implements Callable {
    public final int kind;
    public final HeartbeatStore store;

    public HeartbeatPayloadCallable(HeartbeatStore heartbeatStore, int kind) {
        this.kind = kind;
        this.store = heartbeatStore;
    }

    /**
     * Reads the stored heartbeats and clears them inside the same lock, so an entry recorded
     * afterwards goes into the next payload and is neither lost nor sent twice. The result is a
     * string of the form {"heartbeats":[{"agent":…,"dates":[…]}],"version":"2"}, and the
     * heartbeats array is empty when nothing was stored.
     */
    private final Object buildPayload() throws IOException, JSONException {
        HeartbeatStore heartbeatStore = this.store;
        synchronized (heartbeatStore) {
            HeartbeatData data = (HeartbeatData) heartbeatStore.dataRef.get();
            ArrayList list = data.getHeartbeats();
            data.clearHeartbeats();
            JSONArray array = new JSONArray();
            for (int i = 0; i < list.size(); i++) {
                HeartbeatEntry entry = (HeartbeatEntry) list.get(i);
                JSONObject object = new JSONObject();
                object.put("agent", entry.agent());
                object.put("dates", new JSONArray(entry.dates()));
                array.put(object);
            }
            JSONObject object = new JSONObject();
            object.put("heartbeats", array);
            object.put("version", "2");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // gzip the JSON, then base64 it (URL-safe, no padding, no wrap)
            try (Base64OutputStream base64Stream = new Base64OutputStream(stream, 11)) {
                try (OutputStream gzipStream = new GZIPOutputStream(base64Stream)) {
                    gzipStream.write(object.toString().getBytes("UTF-8"));
                }
            }
            // Read only after both streams have closed, inner first: gzip writes its trailer on
            // close, and the encoder then emits its final characters on its own close, so reading
            // any earlier would give a truncated payload.
            return stream.toString("UTF-8");
        }
    }

    private final Void recordHeartbeat() {
        HeartbeatStore heartbeatStore = this.store;
        synchronized (heartbeatStore) {
            ((HeartbeatData) heartbeatStore.dataRef.get()).recordHeartbeat(System.currentTimeMillis(), ((TimeSource) heartbeatStore.timeSourceRef.get()).currentTime());
            return null;
        }
    }

    @Override
    public final Object call() throws IOException, JSONException {
        // Kind 0 returns the payload String; every other kind records a heartbeat and returns
        // null.
        switch (this.kind) {
            case 0:
                return buildPayload();
            default:
                return recordHeartbeat();
        }
    }
}
