package unnamed;

/**
 * Gives access to the lifecycle tracker of the target.
 */
public interface Source3 {
    public LifecycleTracker getTarget();
}
