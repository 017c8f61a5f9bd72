/*
 * Captures six nullable Long values from a ContinuationOwner once, in the constructor, through its
 * static read methods. The fields are final and Long values are immutable, so a snapshot never
 * changes after it is built, whatever happens to the owner later.
 */
package unnamed;

public final class CounterSnapshot {
    public final Long minValue;
    public final Long maxValue;
    public final Long sumValue;
    public final Long countValue;
    public final Long averageValue;
    public final Long medianValue;

    public CounterSnapshot(ContinuationOwner owner) {
        this.minValue = ContinuationOwner.readMin(owner);
        this.maxValue = ContinuationOwner.readMax(owner);
        this.sumValue = ContinuationOwner.readSum(owner);
        this.countValue = ContinuationOwner.readCount(owner);
        this.averageValue = ContinuationOwner.readAverage(owner);
        this.medianValue = ContinuationOwner.readMedian(owner);
    }
}
