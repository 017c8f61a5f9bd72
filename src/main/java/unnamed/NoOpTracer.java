/*
 * PerfTimer whose start, close and sample methods all do nothing; NO_OP is one shared instance
 * built with a fixed tag.
 */
package unnamed;

public final class NoOpTracer extends PerfTimer {

    public static final NoOpTracer NO_OP = new NoOpTracer("unusedTag");

    public NoOpTracer(String tag) {
        super(tag);
    }

    @Override
    public final void start() {
    }

    @Override
    public final void close() {
    }

    @Override
    public final void addSample(long startTimeNs) {
    }

    @Override
    public final void addElapsed(long elapsedMs) {
    }

}
