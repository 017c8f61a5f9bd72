/*
 * A retry result with no state: every RetryMarker equals every other, its hash comes from the
 * class name to match, and it prints as Retry.
 */
package unnamed;

public final class RetryMarker extends RetryResult {
    public RetryMarker() {
    }

    /**
     * The int argument is ignored.
     */
    public RetryMarker(int i) {
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other != null && RetryMarker.class == other.getClass();
    }

    @Override
    public final int hashCode() {
        return RetryMarker.class.getName().hashCode();
    }

    @Override
    public final String toString() {
        return "Retry";
    }
}
