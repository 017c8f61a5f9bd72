/*
 * Rebases each input time against the first time seen and adds a lazily supplied offset. It then
 * passes the result to the delegate mapper and requires the mapper's output to rise strictly.
 * parent is stored but never read here.
 */
package unnamed;

/**
 * {@code MonotonicTimestampSource} wraps a {@link TimeMapper}: input timestamps are shifted by an
 * offset, and the mapped timestamps must be strictly increasing.
 */
public final class MonotonicTimestampSource implements TimeMapper {
    public final PatternToken parent;
    public final TimeMapper delegate;
    public long baseTime;
    public long lastOutput;
    public long lastInput;
    public final BindingHolder offset;

    public MonotonicTimestampSource(PatternToken parent, TimeMapper delegate, MonotonicTimestampSource other) {
        delegate.getClass();
        this.parent = parent;
        this.delegate = delegate;
        this.baseTime = Long.MIN_VALUE;
        this.lastOutput = Long.MIN_VALUE;
        this.lastInput = Long.MIN_VALUE;
        DeferredTask deferredTask = new DeferredTask(18, other, this);
        this.offset = new BindingHolder(deferredTask);
    }

    @Override
    public long map(MediaSample item, long time) {
        // The first call fixes baseTime, so its own input maps to just the offset. With offset
        // 100, times 5000 then 5033 give 100 then 133.
        if (baseTime == Long.MIN_VALUE) {
            baseTime = time;
        }
        long offset = ((Number) this.offset.getValue()).longValue();

        lastInput = (time - baseTime) + offset;
        long timeOut = delegate.map(item, lastInput);

        // lastOutput starts at Long.MIN_VALUE, so the first mapped value passes unless it equals
        // that value; any later equal or smaller value throws.
        if (timeOut <= lastOutput) {
            String result = StringHelpers.t(timeOut, "Timestamps must be monotonically increasing: ", ", ").append(lastOutput).toString();
            throw new IllegalStateException(result.toString());
        }
        lastOutput = timeOut;
        return timeOut;
    }
}
