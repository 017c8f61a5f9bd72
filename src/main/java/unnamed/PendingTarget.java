/*
 * A mutable slot for one error-reporting job, null until something assigns it.
 */
package unnamed;

public final class PendingTarget {
    public ErrorReportingJob target;

    public PendingTarget() {
    }
}
