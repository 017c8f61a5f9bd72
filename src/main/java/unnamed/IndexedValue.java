/*
 * Immutable pairing of an integer index with an ErrorReportingJob.
 */
package unnamed;

public final class IndexedValue {
    public final int index;
    public final ErrorReportingJob job;

    public IndexedValue(int index, ErrorReportingJob job) {
        this.index = index;
        this.job = job;
    }
}
