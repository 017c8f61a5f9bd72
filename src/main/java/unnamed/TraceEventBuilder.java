/*
 * Builder for a TraceEvent message. Each setter first calls ensureMutable and then writes into the
 * underlying instance. The setters cover nested events, named counters, start and end times, and
 * the name.
 */
package unnamed;

public final class TraceEventBuilder extends ProtoLiteBase {
    public final void addTraceEvent(TraceEvent value) {
        ensureMutable();
        ((TraceEvent) instance).addEvent(value);
    }

    public final void putCounter(long value, String key) {
        // A null key throws before ensureMutable runs, so a rejected call changes nothing.
        key.getClass();
        ensureMutable();
        TraceEvent traceEvent = (TraceEvent) instance;
        traceEvent.getCounters().put(key, value);
    }

    public final void setStartTime(long value) {
        ensureMutable();
        TraceEvent traceEvent = (TraceEvent) instance;
        traceEvent.setStartMicros(value);
    }

    public final void setEndTime(long value) {
        ensureMutable();
        ((TraceEvent) instance).setEndMicros(value);
    }

    public final void setName(String name) {
        ensureMutable();
        TraceEvent traceEvent = (TraceEvent) instance;
        traceEvent.setName(name);
    }

    public TraceEventBuilder(com.google.protobuf.b defaultInstance) {
        super(defaultInstance);
    }
}
