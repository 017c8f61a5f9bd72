/*
 * Value object pairing a performance and a crashlytics ResourceStatus with a session sampling
 * rate, with field-wise equality, hashing and a readable toString.
 */
package unnamed;

public final class DataCollectionStatus {

    public final ResourceStatus crashlytics;

    public final ResourceStatus performance;

    public final double sessionSamplingRate;

    /**
     * Takes performance before crashlytics, the reverse of the field declaration order.
     */
    public DataCollectionStatus(ResourceStatus performance, ResourceStatus crashlytics, double sessionSamplingRate) {
        this.performance = performance;
        this.crashlytics = crashlytics;
        this.sessionSamplingRate = sessionSamplingRate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataCollectionStatus)) {
            return false;
        }
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) obj;
        // Both statuses are compared by reference. Double.compare makes NaN equal NaN but keeps
        // 0.0 and -0.0 apart.
        return this.performance == dataCollectionStatus.performance && this.crashlytics == dataCollectionStatus.crashlytics && Double.compare(this.sessionSamplingRate, dataCollectionStatus.sessionSamplingRate) == 0;
    }

    @Override
    public final int hashCode() {
        return (((this.performance.hashCode() * 31) + this.crashlytics.hashCode()) * 31) + CommonUtils.hashDouble(this.sessionSamplingRate);
    }

    @Override
    public final String toString() {
        return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ')';
    }
}
