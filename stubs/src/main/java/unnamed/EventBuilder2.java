/*
 * Stand-in for Firebase Performance Monitoring's NetworkRequestMetricBuilder
 * (com.google.firebase.perf.metrics), under the name the app's files use; firebase-perf is not served on
 * Maven Central. It keeps the values it is given for one network request; build() hands them back as a
 * map and records and sends nothing.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class EventBuilder2 {
    public final PerformanceMonitor transport;
    private final Map<String, Object> values = new LinkedHashMap<>();
    private final Map<String, String> attributes = new LinkedHashMap<>();
    public boolean started;

    private EventBuilder2(PerformanceMonitor transport) {
        this.transport = transport;
    }

    public static EventBuilder2 builder(PerformanceMonitor transport) {
        return new EventBuilder2(transport);
    }

    public EventBuilder2 start() {
        this.started = true;
        return this;
    }

    public EventBuilder2 setUrl(String url) {
        this.values.put("url", url);
        return this;
    }

    public EventBuilder2 setMethod(String method) {
        this.values.put("method", method);
        return this;
    }

    public EventBuilder2 setRequestSize(long bytes) {
        this.values.put("requestSize", bytes);
        return this;
    }

    public EventBuilder2 setResponseSize(long bytes) {
        this.values.put("responseSize", bytes);
        return this;
    }

    public EventBuilder2 setContentType(String contentType) {
        this.values.put("contentType", contentType);
        return this;
    }

    public EventBuilder2 setStatusCode(int code) {
        this.values.put("statusCode", code);
        return this;
    }

    public EventBuilder2 setStartTimeMicros(long micros) {
        this.values.put("startTimeMicros", micros);
        return this;
    }

    public EventBuilder2 setDurationMicros(long micros) {
        this.values.put("durationMicros", micros);
        return this;
    }

    public EventBuilder2 putAttributes(Map<String, String> attributes) {
        this.attributes.putAll(attributes);
        return this;
    }

    /** The metric as kept so far, attributes under "attributes"; nothing is sent. */
    public Map<String, Object> build() {
        Map<String, Object> metric = new LinkedHashMap<>(this.values);
        metric.put("attributes", Collections.unmodifiableMap(new LinkedHashMap<>(this.attributes)));
        return Collections.unmodifiableMap(metric);
    }
}
