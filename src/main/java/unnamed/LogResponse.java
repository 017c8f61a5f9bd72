/*
 * Value object for one wait time read from a JSON service response. parse produces it from a
 * character stream, and equals, hashCode and toString rely on that single field.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

/* ----------------------------------------------------------------------------
 *  Response sent by the service
 *  ---------------------------------------------------------------------------- */
public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /**
     * Scans the top-level object for the first nextRequestWaitMillis key, accepting a number or a
     * numeric string, and skips every other value. For example,
     * {"a":1,"nextRequestWaitMillis":"5000"} gives 5000. No match throws IOException, and a
     * non-numeric string throws NumberFormatException. The finally block closes the reader on
     * every path.
     */
    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                if (jsonReader.nextName().equals("nextRequestWaitMillis")) {
                    long waitMillis;
                    if (jsonReader.peek() == JsonToken.STRING) {
                        waitMillis = Long.parseLong(jsonReader.nextString());
                    } else {
                        waitMillis = jsonReader.nextLong();
                    }
                    return new LogResponse(waitMillis);
                }
                jsonReader.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            jsonReader.close();
        }
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LogResponse)) return false;

        LogResponse r = (LogResponse) o;
        return nextRequestWaitMillis == r.nextRequestWaitMillis;
    }

    @Override public int hashCode() {
        long v = nextRequestWaitMillis;
        // Folds the 64-bit value into 32 bits by XORing its halves, then XORs the result with
        // 1000003.
        int h = (int) (v ^ (v >>> 32));
        return h ^ 1000003;
    }

    @Override public String toString() {
        return "LogResponse{" +
                "nextRequestWaitMillis=" + nextRequestWaitMillis +
                '}';
    }
}
