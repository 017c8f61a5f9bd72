package unnamed;

/**
 * Holds two actions exactly as passed; neither field is ever replaced.
 */
public final class InterpolatorPair {
    public final SuspendAction6 first;
    public final SuspendAction6 second;

    public InterpolatorPair(SuspendAction6 lambda, SuspendAction6 lambda2) {
        this.first = lambda;
        this.second = lambda2;
    }
}
