package unnamed;

/**
 * What a worker's constraint tracking reports (WorkManager's ConstraintsState): ConstraintsNotMet
 * carries the reason; ConstraintTrackingHelper waits for the first such result.
 */
public abstract class ConstraintsResult {
}
